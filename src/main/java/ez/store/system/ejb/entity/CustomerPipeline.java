/*
 * Entity for tbl_customer_pipelines holding a customer id and two timestamps. customerId and
 * updDttm can be read back, regDttm can only be set, and the key comes from the database.
 */
package ez.store.system.ejb.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_customer_pipelines")
public class CustomerPipeline
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long customerPipelineId;
	private Long customerId;
	private Date regDttm;
	/**
	 * The test inserts rows with this null and expects a later update call to fill it.
	 */
	private Date updDttm;

	public Long getCustomerId()
	{
		return customerId;
	}

	public void setCustomerId(Long customerId)
	{
		this.customerId = customerId;
	}

	public void setRegDttm(Date regDttm)
	{
		this.regDttm = regDttm;
	}

	public Date getUpdDttm()
	{
		return updDttm;
	}

	public void setUpdDttm(Date updDttm)
	{
		this.updDttm = updDttm;
	}
}
