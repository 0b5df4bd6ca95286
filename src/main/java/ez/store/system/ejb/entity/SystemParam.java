/*
 * Write-only entity for tbl_system_params: a string name and a string value scoped by account and
 * location, with a generated key.
 */
package ez.store.system.ejb.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_system_params")
public class SystemParam
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long systemParamId;
	private String paramName;
	/**
	 * Values are strings; the test expects '1' or '0' for the pro-package parameters, depending on
	 * the service package.
	 */
	private String paramValue;
	private Long accountId;
	private String accountNo;
	/**
	 * The test expects 20 rows at the registered location and 4 more at location 0 for each
	 * registered account.
	 */
	private Long locationId;
	private Date regDttm;
	private String regUser;

	public void setParamName(String paramName)
	{
		this.paramName = paramName;
	}

	public void setParamValue(String paramValue)
	{
		this.paramValue = paramValue;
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

	public void setRegDttm(Date regDttm)
	{
		this.regDttm = regDttm;
	}

	public void setRegUser(String regUser)
	{
		this.regUser = regUser;
	}
}
