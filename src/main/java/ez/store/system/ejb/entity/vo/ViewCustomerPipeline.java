/*
 * Read-only mapping of the view_customer_pipelines view; only the key can be read, and it has no
 * generator because the key comes from the rows read.
 */
package ez.store.system.ejb.entity.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "view_customer_pipelines")
public class ViewCustomerPipeline
{
	@Id
	private Long customerPipelineId;
	private String accountNo;
	private String dispStatus;
	private Date regDttm;
	private Date updDttm;

	public Long getCustomerPipelineId()
	{
		return customerPipelineId;
	}
}
