/*
 * Write-only entity for tbl_product_units with a database-generated key.
 */
package ez.store.system.ejb.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_product_units")
public class ProductUnit
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long productUnitId;
	private String unitName;
	/**
	 * The test tells two kinds of row apart by this column. The default unit has it null with
	 * isDefault '1', and eight rows have '2' with timeQty 1 and timeUnitId from 1 to 8.
	 */
	private String unitType;
	private Integer timeQty;
	/**
	 * Stored as a plain number with no declared relationship, so this class does not check what it
	 * refers to.
	 */
	private Long timeUnitId;
	private String dispStatus;
	private String isDefault;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private Date regDttm;
	private String regUser;

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public void setUnitType(String unitType)
	{
		this.unitType = unitType;
	}

	public void setTimeQty(Integer timeQty)
	{
		this.timeQty = timeQty;
	}

	public void setTimeUnitId(Long timeUnitId)
	{
		this.timeUnitId = timeUnitId;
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

	public void setRegDttm(Date regDttm)
	{
		this.regDttm = regDttm;
	}

	public void setRegUser(String regUser)
	{
		this.regUser = regUser;
	}
}
