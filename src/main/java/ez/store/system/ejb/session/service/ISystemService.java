/*
 * Declares the same operations as ISystemManager, with identical parameters and return types, on
 * top of IBaseSystemService. It holds no code, so the two interfaces stay aligned only if every
 * signature is edited in both. Callers pick between the two registerAccount overloads by whether
 * location and reference defaults are supplied.
 */
package ez.store.system.ejb.session.service;

import ez.store.system.ejb.entity.CustomerPipeline;
import ez.store.system.ejb.entity.vo.ViewCustomerPipeline;

import java.util.Date;
import java.util.List;

public interface ISystemService extends IBaseSystemService {
	/**
	 * Carries every location-level default as well as the customer category, code and name
	 * defaults.
	 */
	void registerAccount(Long accountId, String accountNo, String contactPhone, Long stateId, String address,
			Long serviceId, Long locationId, String defaultLocationName, Long locationType, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName, String defaultCustomerCategoryName, String defaultCustomerCode, String defaultCustomerName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName);
	
	/**
	 * Registers with customer defaults only; no state, address, service or location arguments.
	 */
	void registerAccount(Long accountId, String accountNo, String contactPhone, String defaultCustomerCategoryName,
			String defaultCustomerCode, String defaultCustomerName);
	
	/**
	 * regUser appears here but in neither registerAccount overload.
	 */
	void insertLocation(Long accountId, String accountNo, Long locationId, String locationName, String phone, Long stateId, String address,
			String regUser, Long serviceId, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName);

	void garbageCollector();
	
	void deleteOrderTemp();

	/**
	 * deleteFlag is the one boolean parameter in this interface.
	 */
	void deleteLocation(Long accountId, Long locationId, boolean deleteFlag);

	void clearLocationData(Long accountId, Long locationId);	
	
	long deleteAccount(Long accountId);

	/**
	 * Selects by account number rather than accountId, with a fromDate to toDate range.
	 */
	List<ViewCustomerPipeline> getViewCustomerPipelineByUpdateDate(String accountNo, Date fromDate, Date toDate);

	void updateCustomerPipeline(List<CustomerPipeline> insertList, List<CustomerPipeline> updateList);
	
}
