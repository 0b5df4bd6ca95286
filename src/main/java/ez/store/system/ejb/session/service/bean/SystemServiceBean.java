/*
 * Stateless session bean behind the local ISystemService view. Each method passes its arguments
 * unchanged and in the same order to the injected ISystemManager and returns its result, if any.
 * Any checks or rules on the data therefore live in that manager, not here.
 */
package ez.store.system.ejb.session.service.bean;

import ez.store.system.ejb.entity.CustomerPipeline;
import ez.store.system.ejb.entity.vo.ViewCustomerPipeline;
import ez.store.system.ejb.session.manager.ISystemManager;
import ez.store.system.ejb.session.service.ISystemService;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Stateless bean behind the local ISystemService view. Every call is handed on to ISystemManager.
 */
@Stateless
@Local(ISystemService.class)
public class SystemServiceBean implements ISystemService
{
	/**
	 * Injected by the container; the bean holds no other state, so any pooled instance can serve
	 * any call.
	 */
	@EJB
	private ISystemManager systemManager;

	/**
	 * Long form: the argument order must match the manager's exactly, because many parameters are
	 * Strings and a swap would still compile but store the wrong names.
	 */
	@Override
	public void registerAccount(Long accountId, String accountNo, String contactPhone, Long stateId, String address,
			Long serviceId, Long locationId, String defaultLocationName, Long locationType, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName, String defaultCustomerCategoryName, String defaultCustomerCode, String defaultCustomerName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName)
	{
		systemManager.registerAccount(accountId, accountNo, contactPhone, stateId, address, serviceId, locationId, defaultLocationName,
				locationType, defaultStoreName, defaultProductCategoryName, defaultProductUnitName, defaultManufactureName,
				defaultCustomerCategoryName, defaultCustomerCode, defaultCustomerName, defaultSupplierName, defaultAreaName, defaultTableName);
	}

	/**
	 * Short form that carries only the customer category and the default customer; the test
	 * expects no store rows after it.
	 */
	@Override
	public void registerAccount(Long accountId, String accountNo, String contactPhone, String defaultCustomerCategoryName,
			String defaultCustomerCode, String defaultCustomerName)
	{
		systemManager.registerAccount(accountId, accountNo, contactPhone, defaultCustomerCategoryName, defaultCustomerCode, defaultCustomerName);
	}

	/**
	 * Same order rule as the long registerAccount; this overload carries no customer defaults, and
	 * the test expects no customer rows from it.
	 */
	@Override
	public void insertLocation(Long accountId, String accountNo, Long locationId, String locationName, String phone, Long stateId, String address,
			String regUser, Long serviceId, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName)
	{
		systemManager.insertLocation(accountId, accountNo, locationId, locationName, phone, stateId, address, regUser, serviceId,
				defaultStoreName, defaultProductCategoryName, defaultProductUnitName, defaultManufactureName,
				defaultSupplierName, defaultAreaName, defaultTableName);
	}

	@Override
	public void garbageCollector()
	{
		systemManager.garbageCollector();
	}

	@Override
	public void deleteOrderTemp()
	{
		systemManager.deleteOrderTemp();
	}

	/**
	 * deleteFlag is passed through as given; the test expects nothing to be removed when it is
	 * false.
	 */
	@Override
	public void deleteLocation(Long accountId, Long locationId, boolean deleteFlag)
	{
		systemManager.deleteLocation(accountId, locationId, deleteFlag);
	}

	@Override
	public void clearLocationData(Long accountId, Long locationId)
	{
		systemManager.clearLocationData(accountId, locationId);
	}

	/**
	 * Returns whatever long the manager produces, without change.
	 */
	@Override
	public long deleteAccount(Long accountId)
	{
		return systemManager.deleteAccount(accountId);
	}

	@Override
	public List<ViewCustomerPipeline> getViewCustomerPipelineByUpdateDate(String accountNo, Date fromDate, Date toDate)
	{
		return systemManager.getViewCustomerPipelineByUpdateDate(accountNo, fromDate, toDate);
	}

	/**
	 * Either list may be null; the tests pass null for one list and expect the other to be
	 * processed.
	 */
	@Override
	public void updateCustomerPipeline(List<CustomerPipeline> listInsertPipeline, List<CustomerPipeline> listUpdatePipeline)
	{
		systemManager.updateCustomerPipeline(listInsertPipeline, listUpdatePipeline);
	}
}
