/*
 * Read-only view of tbl_code_types rows: there are no setters, and only codeValue and displayCode
 * can be read back.
 */
package ez.store.system.ejb.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tbl_code_types")
public class CodeType
{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long codeTypeId;
	/**
	 * The test adds 'UNIT' rows here and counts them against product units.
	 */
	private String codeType;
	private String codeValue;
	private String displayCode;

	public String getCodeValue()
	{
		return codeValue;
	}

	public String getDisplayCode()
	{
		return displayCode;
	}
}
