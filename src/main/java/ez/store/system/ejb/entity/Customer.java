/*
 * Entity for tbl_customers with a database-generated key; id, code and full name can be read back,
 * and every other field is write-only. The test links a customer to tbl_customer_categories
 * through customer_category_id and to tbl_customer_balances through customer_id.
 */
package ez.store.system.ejb.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_customers")
public class Customer
{
	/**
	 * IDENTITY leaves this null before the insert; balance rows store this value as their
	 * customerId, so it is only usable after persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long customerId;
	/**
	 * The test expects the registered default code to be the account number followed by the
	 * default customer code, e.g. accountNo 'A5' with code 'KH' gives 'A5KH'.
	 */
	private String customerCode;
	private String customerType;
	private String customerFullName;
	private Long customerCategoryId;
	private String dispStatus;
	private String isDefault;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private Long stateId;
	private Date regDttm;
	private String regUser;

	public Long getCustomerId()
	{
		return customerId;
	}

	public String getCustomerCode()
	{
		return customerCode;
	}

	public void setCustomerCode(String customerCode)
	{
		this.customerCode = customerCode;
	}

	public void setCustomerType(String customerType)
	{
		this.customerType = customerType;
	}

	public String getCustomerFullName()
	{
		return customerFullName;
	}

	public void setCustomerFullName(String customerFullName)
	{
		this.customerFullName = customerFullName;
	}

	public void setCustomerCategoryId(Long customerCategoryId)
	{
		this.customerCategoryId = customerCategoryId;
	}

	public void setDispStatus(String dispStatus)
	{
		this.dispStatus = dispStatus;
	}

	public void setIsDefault(String isDefault)
	{
		this.isDefault = isDefault;
	}

	public void setAccountId(Long accountId)
	{
		this.accountId = accountId;
	}

	public void setAccountNo(String accountNo)
	{
		this.accountNo = accountNo;
	}

	public void setLocationId(Long locationId)
	{
		this.locationId = locationId;
	}

	public void setStateId(Long stateId)
	{
		this.stateId = stateId;
	}

	public void setRegDttm(Date regDttm)
	{
		this.regDttm = regDttm;
	}

	public void setRegUser(String regUser)
	{
		this.regUser = regUser;
	}
}
