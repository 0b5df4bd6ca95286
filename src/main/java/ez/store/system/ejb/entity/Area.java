/*
 * Persistent row of tbl_areas whose key the database assigns on insert. Apart from reading that
 * key, the class only accepts values through setters, so a caller fills it, persists it and only
 * then reads getAreaId.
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
@Table(name = "tbl_areas")
public class Area
{
	/**
	 * IDENTITY generation leaves this null until the insert has run, so the key cannot be read
	 * before persist and a flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long areaId;
	private String areaName;
	private Long parentId;
	private Integer levelDepth;
	private String treePath;
	private Integer position;
	private BigDecimal servicePrice;
	private String dispStatus;
	private String isDefault;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	private Date regDttm;
	private String regUser;

	/**
	 * The registration test joins tbl_tables.area_id to this key, so a Tables row meant to belong
	 * to this area must carry this value in its areaId, copied after the area is persisted.
	 */
	public Long getAreaId()
	{
		return areaId;
	}

	public void setAreaName(String areaName)
	{
		this.areaName = areaName;
	}

	public void setParentId(Long parentId)
	{
		this.parentId = parentId;
	}

	public void setLevelDepth(Integer levelDepth)
	{
		this.levelDepth = levelDepth;
	}

	public void setTreePath(String treePath)
	{
		this.treePath = treePath;
	}

	public void setPosition(Integer position)
	{
		this.position = position;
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
