/*
 * Entity for tbl_supplier_balances, a write-only record filled through setters and persisted with
 * a generated key. It holds the supplier's id and a copy of its name instead of a reference, so
 * the name stays as it was set even if the supplier changes.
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
@Table(name = "tbl_supplier_balances")
public class SupplierBalance
{
	/**
	 * No getter exists, so the generated key is never read through this class.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long supplierBalanceId;
	/**
	 * A plain numeric column, not a JPA relationship; the test joins it to
	 * tbl_suppliers.supplier_id.
	 */
	private Long supplierId;
	/**
	 * A copy of the supplier's name; the test expects it to equal the joined supplier's name.
	 */
	private String supplierName;
	private Date balanceDate;
	private String balanceStatus;
	/**
	 * BigDecimal keeps every amount as an exact decimal; this class sets no scale or sign rule.
	 */
	private BigDecimal balanceAmount;
	private BigDecimal loanLimit;
	/**
	 * The test expects 0 here for the balance created at registration.
	 */
	private BigDecimal loanAmount;
	private BigDecimal turnover;
	private BigDecimal loyaltyPoints;
	private BigDecimal orderAmount;
	private BigDecimal depositAmount;
	private BigDecimal reductionAmount;
	private BigDecimal paymentByCash;
	private BigDecimal paymentByBank;
	private BigDecimal paymentByVoucher;
	private BigDecimal paymentByPrepaid;
	private Long accountId;
	private String accountNo;
	private Long locationId;
	/**
	 * Stored as a copy of the name; after insertLocation(…, 2, "Loc 2", …) the test expects 'Loc
	 * 2' here.
	 */
	private String locationName;
	private Date regDttm;
	private String regUser;

	public void setSupplierId(Long supplierId)
	{
		this.supplierId = supplierId;
	}

	public void setSupplierName(String supplierName)
	{
		this.supplierName = supplierName;
	}

	public void setBalanceDate(Date balanceDate)
	{
		this.balanceDate = balanceDate;
	}

	public void setBalanceStatus(String balanceStatus)
	{
		this.balanceStatus = balanceStatus;
	}

	public void setBalanceAmount(BigDecimal balanceAmount)
	{
		this.balanceAmount = balanceAmount;
	}

	public void setLoanLimit(BigDecimal loanLimit)
	{
		this.loanLimit = loanLimit;
	}

	public void setLoanAmount(BigDecimal loanAmount)
	{
		this.loanAmount = loanAmount;
	}

	public void setTurnover(BigDecimal turnover)
	{
		this.turnover = turnover;
	}

	public void setLoyaltyPoints(BigDecimal loyaltyPoints)
	{
		this.loyaltyPoints = loyaltyPoints;
	}

	public void setOrderAmount(BigDecimal orderAmount)
	{
		this.orderAmount = orderAmount;
	}

	public void setDepositAmount(BigDecimal depositAmount)
	{
		this.depositAmount = depositAmount;
	}

	public void setReductionAmount(BigDecimal reductionAmount)
	{
		this.reductionAmount = reductionAmount;
	}

	public void setPaymentByCash(BigDecimal paymentByCash)
	{
		this.paymentByCash = paymentByCash;
	}

	public void setPaymentByBank(BigDecimal paymentByBank)
	{
		this.paymentByBank = paymentByBank;
	}

	public void setPaymentByVoucher(BigDecimal paymentByVoucher)
	{
		this.paymentByVoucher = paymentByVoucher;
	}

	public void setPaymentByPrepaid(BigDecimal paymentByPrepaid)
	{
		this.paymentByPrepaid = paymentByPrepaid;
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

	public void setLocationName(String locationName)
	{
		this.locationName = locationName;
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
