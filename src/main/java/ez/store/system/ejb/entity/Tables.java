/*
 * Write-only entity for tbl_tables: one row tied to an area through areaId, with a
 * database-generated key.
 */
package ez.store.system.ejb.entity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_tables")
public class Tables
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long tableId;
	private String tableName;
	/**
	 * A plain number rather than a relationship; it has to hold a persisted Area's key for the
	 * test's join on area_id to match.
	 */
	private Long areaId;
	/**
	 * BigDecimal coordinates; like leftPosition, this class sets no bounds or scale on them.
	 */
	private BigDecimal topPosition;
	private BigDecimal leftPosition;
	/**
	 * Kept separately from Area.servicePrice; this class does not link or compare the two.
	 */
	private BigDecimal servicePrice;
	private String dispStatus;
	private String isDefault;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private Date regDttm;
	private String regUser;

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public void setAreaId(Long areaId)
	{
		this.areaId = areaId;
	}

	public void setTopPosition(BigDecimal topPosition)
	{
		this.topPosition = topPosition;
	}

	public void setLeftPosition(BigDecimal leftPosition)
	{
		this.leftPosition = leftPosition;
	}

	public void setServicePrice(BigDecimal servicePrice)
	{
		this.servicePrice = servicePrice;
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
