package ez.store.system.ejb.session.manager;

import ez.store.system.ejb.entity.CustomerPipeline;
import ez.store.system.ejb.entity.vo.ViewCustomerPipeline;

import java.util.Date;
import java.util.List;

public interface ISystemManager extends IBaseSystemManager {
	void registerAccount(Long tenantId, String accountName, String companyName, 
			Long countryId, String city, Long stateId, Long zoneId, String address,
			Long storePackageId, String userName, String password, String firstName, String middleName,
			String lastName, String phone, String email, String note, String website, String fax);
	
	void registerAccount(Long tenantId, String accountName, String email, String branchId, String name, String userName);	

	void insertLocation(Long tenantId, String locationCode, Long locationGrpId, String locationName,
			String address, Long countryId, String city, String state, Long zoneId,
			String phone, String fax, String email, String contactName,
			String contactPhone, String contactEmail, String note);

	void garbageCollector();
	
	void deleteOrderTemp();

	void deleteLocation(Long tenantId, Long id, boolean isCheckDependence);

	void clearLocationData(Long tenantId, Long id);	
	
	long deleteAccount(Long tenantId);

	List<ViewCustomerPipeline> getViewCustomerPipelineByUpdateDate(String locationCode, Date inputFrom, Date inputTo);

	void updateCustomerPipeline(List<CustomerPipeline> insertList, List<CustomerPipeline> updateList);
}
