/*
 * Write-only entity for tbl_manufactures: every field other than the generated key is filled
 * through a setter and none can be read back, so after persist its values are visible only in the
 * table.
 */
package ez.store.system.ejb.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_manufactures")
public class Manufacture
{
	/**
	 * IDENTITY: the database assigns this on insert. The test expects exactly one row per
	 * registered location.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long manufactureId;
	private String manufactureName;
	private String dispStatus;
	private String isDefault;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private Date regDttm;
	private String regUser;

	public void setManufactureName(String manufactureName)
	{
		this.manufactureName = manufactureName;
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
