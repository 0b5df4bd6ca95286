/*
 * Seeds and maintains per-account master data for a store-management system through JPA and native
 * SQL on the inherited entityManager. The large registerAccount sets up a new account's first
 * location: a default store, product category, units built from shared CodeType rows,
 * manufacturer, customer category, customer and supplier with zeroed balance rows, an area with
 * one table, and a set of SystemParam switches chosen by service package. insertLocation repeats
 * the location-scoped part of that setup for a later location of an existing account. Cleanup
 * methods delete aged rows by date cutoff, call stored procedures that remove a location or
 * account, and a pair of methods read and refresh customer pipeline rows.
 */
package ez.store.system.ejb.session.manager.bean;

import ez.store.system.consts.SystemConsts;
import ez.store.system.ejb.entity.Area;
import ez.store.system.ejb.entity.CodeType;
import ez.store.system.ejb.entity.Customer;
import ez.store.system.ejb.entity.CustomerBalance;
import ez.store.system.ejb.entity.CustomerCategory;
import ez.store.system.ejb.entity.CustomerPipeline;
import ez.store.system.ejb.entity.Manufacture;
import ez.store.system.ejb.entity.ProductCategory;
import ez.store.system.ejb.entity.ProductUnit;
import ez.store.system.ejb.entity.Store;
import ez.store.system.ejb.entity.Supplier;
import ez.store.system.ejb.entity.SupplierBalance;
import ez.store.system.ejb.entity.SystemParam;
import ez.store.system.ejb.entity.Tables;
import ez.store.system.ejb.entity.vo.ViewCustomerPipeline;
import ez.store.system.ejb.session.manager.ISystemManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * Stateless session bean exposed through the local ISystemManager view; it keeps no per-caller
 * fields, and each method works only through the entityManager and persist helper inherited from
 * BaseSystemManagerBean. With no transaction attribute declared, container-managed methods run in
 * the EJB default REQUIRED transaction, so every persist or delete in one call commits or rolls
 * back together.
 */
@Stateless
@Local(ISystemManager.class)
public class SystemManagerBean extends BaseSystemManagerBean implements ISystemManager
{
	/**
	 * Creates every default record a newly registered account needs at its first location, in a
	 * fixed order. A customer category comes before its customer, each customer or supplier before
	 * its balance row, and the area before its table, because each later row copies the id of the
	 * earlier one. A runtime exception anywhere, for example from parsing a time unit's code
	 * value, stops the remaining inserts and propagates to the caller. The method ends with a
	 * flush, so database errors surface before it returns.
	 */
	@SuppressWarnings("unused")
	@Override
	public void registerAccount(Long accountId, String accountNo, String contactPhone, Long stateId, String address,
			Long serviceId, Long locationId, String defaultLocationName, Long locationType, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName, String defaultCustomerCategoryName, String defaultCustomerCode, String defaultCustomerName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName)
	{
		// One timestamp is shared by nearly every row created here, so all seeded records carry
		// the same registration time. The balance rows are the exception, because they call new
		// Date() on their own.
		Date regDttm = new Date();
		// The contact phone is recorded as the creating user on every row this method inserts.
		String regUser = contactPhone;

		// Store
		Store store = new Store();
		// The store takes the caller's location, state, address and phone, and is flagged as the
		// default store of that location.
		store.setStoreName(defaultStoreName); // Mặc định
		store.setStoreType(SystemConsts.STORE_TYPE_KHO_NHAP_XUAT);
		store.setAccountId(accountId);
		store.setAccountNo(accountNo);
		store.setLocationId(locationId);
		store.setStateId(stateId);
		store.setAddress(address);
		store.setPhone(contactPhone);
		store.setDispStatus(SystemConsts.RECORD_ACTIVE);
		store.setIsDefault(SystemConsts.IS_DEFAULT);
		store.setRegDttm(regDttm);
		store.setRegUser(regUser);
		entityManager.persist(store);

		// Nhóm hàng mặc định
		ProductCategory productCategory = new ProductCategory();
		// Parent 0, depth 0 and an empty tree path make this category a root node with no
		// ancestors.
		productCategory.setParentId(0L);
		productCategory.setLevelDepth(0);
		productCategory.setTreePath("");
		productCategory.setCategoryName(defaultProductCategoryName);
		// Margin and commission rates start at zero and can be changed by the account later.
		productCategory.setMarginRate(BigDecimal.valueOf(0));
		productCategory.setCommissionRate(BigDecimal.valueOf(0));
		productCategory.setDispStatus(SystemConsts.RECORD_ACTIVE);
		productCategory.setIsDefault(SystemConsts.IS_DEFAULT);
		productCategory.setAccountId(accountId);
		productCategory.setAccountNo(accountNo);
		productCategory.setLocationId(locationId);
		productCategory.setRegDttm(regDttm);
		productCategory.setRegUser(regUser);
		entityManager.persist(productCategory);

		// Code Type Đơn vị tính
		String sql = "from CodeType where codeType =:codeType order by displayCode";
		// Every CodeType row of type UNIT becomes one count-based product unit for this account
		// and location, sorted by display code. Adding or removing UNIT rows in that shared table
		// changes what each later registration receives.
		TypedQuery<CodeType> query = entityManager.createQuery(sql, CodeType.class);
		query.setParameter("codeType", "UNIT");
		List<CodeType> listUnits = query.getResultList();
		// A null or empty result skips count units entirely, and the account then starts without
		// any.
		if (listUnits != null && listUnits.size() > 0)
		{
			for (CodeType codeType : listUnits)
			{
				// Đơn vị tính
				ProductUnit productUnit = new ProductUnit();
				productUnit.setUnitName(codeType.getDisplayCode());
				productUnit.setDispStatus(SystemConsts.RECORD_ACTIVE);
				
				// Only an exact, case-sensitive match with defaultProductUnitName becomes the
				// default unit. For example, with display codes "Box" and "Piece" and a default of
				// "Piece", Box is stored as not default and Piece as default. If nothing matches,
				// no count unit is default. If two rows share the matching code, both are flagged.
				// A null display code throws a NullPointerException here.
				if(codeType.getDisplayCode().equals(defaultProductUnitName))
				{
					productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_DEFAULT);
				}
				else
				{
					productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_NOT_DEFAULT);	
				}

				productUnit.setAccountId(accountId);
				productUnit.setAccountNo(accountNo);
				productUnit.setLocationId(locationId);
				productUnit.setRegDttm(regDttm);
				productUnit.setRegUser(regUser);
				entityManager.persist(productUnit);

			}
		}

		// Code Type Thời gian
		sql = "from CodeType where codeType =:codeType";
		// Unlike the UNIT query there is no order by, so time units are persisted in whatever
		// order the database returns them.
		query = entityManager.createQuery(sql, CodeType.class);
		query.setParameter("codeType", "TIME");
		List<CodeType> listTimeUnits = query.getResultList();
		if (listTimeUnits != null && listTimeUnits.size() > 0)
		{
			for (CodeType codeType : listTimeUnits)
			{
				// Đơn vị tính theo thời gian
				ProductUnit productUnit = new ProductUnit();
				// Each time-based unit represents one of its time unit, since the quantity is
				// fixed at 1.
				productUnit.setUnitType(SystemConsts.UNIT_TYPE_TIME);
				productUnit.setTimeQty(1);
				// The code value must be decimal text that fits in a long. Anything else throws a
				// NumberFormatException, which aborts the method before the manufacturer and
				// everything after it are created.
				productUnit.setTimeUnitId(Long.parseLong(codeType.getCodeValue()));
				productUnit.setUnitName(codeType.getDisplayCode());
				productUnit.setDispStatus(SystemConsts.RECORD_ACTIVE);
				// Every time-based unit is flagged default, unlike the count units above, where
				// only the one matching defaultProductUnitName is.
				productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_DEFAULT);
				productUnit.setAccountId(accountId);
				productUnit.setAccountNo(accountNo);
				productUnit.setLocationId(locationId);
				productUnit.setRegDttm(regDttm);
				productUnit.setRegUser(regUser);
				entityManager.persist(productUnit);
			}
		}

		// Manufacture
		Manufacture manufacture = new Manufacture();
		// The default manufacturer is scoped to the same account and location as the store.
		manufacture.setManufactureName(defaultManufactureName); // Mặc định
		manufacture.setDispStatus(SystemConsts.RECORD_ACTIVE);
		manufacture.setIsDefault(SystemConsts.IS_DEFAULT);
		manufacture.setAccountId(accountId);
		manufacture.setAccountNo(accountNo);
		manufacture.setLocationId(locationId);
		manufacture.setRegDttm(regDttm);
		manufacture.setRegUser(regUser);
		entityManager.persist(manufacture);

		// Customer Category
		CustomerCategory customerCategory = new CustomerCategory();
		// The customer category is a root node like the product category. Its location id is 0
		// rather than the caller's locationId.
		customerCategory.setCategoryName(defaultCustomerCategoryName);
		customerCategory.setParentId(0L);
		customerCategory.setLevelDepth(0);
		customerCategory.setTreePath("");
		customerCategory.setDispStatus(SystemConsts.RECORD_ACTIVE);
		customerCategory.setIsDefault(SystemConsts.IS_DEFAULT);
		customerCategory.setAccountId(accountId);
		customerCategory.setAccountNo(accountNo);
		customerCategory.setLocationId(0L);
		customerCategory.setRegDttm(regDttm);
		customerCategory.setRegUser(regUser);
		entityManager.persist(customerCategory);

		// Customer
		Customer customer = new Customer();
		// The customer code is the account number followed by the default code. For example,
		// "A100" plus "KL" gives "A100KL", so codes differ between accounts only through
		// accountNo.
		customer.setCustomerCode(accountNo + defaultCustomerCode); // Mặc định
		customer.setCustomerType(SystemConsts.CUSTOMER_TYPE_CUSTOMER);
		customer.setCustomerFullName(defaultCustomerName); // Mặc định
		// The category's id is read right after it is persisted, so the category must be persisted
		// before this line for the link to carry its id.
		customer.setCustomerCategoryId(customerCategory.getCustomerCategoryId());
		customer.setDispStatus(SystemConsts.RECORD_ACTIVE);
		customer.setIsDefault(SystemConsts.IS_DEFAULT);
		customer.setAccountId(accountId);
		customer.setAccountNo(accountNo);
		// The customer is stored with location 0, matching its category, while still carrying the
		// caller's state id.
		customer.setLocationId(0L);
		customer.setStateId(stateId);
		customer.setRegDttm(regDttm);
		customer.setRegUser(regUser);
		entityManager.persist(customer);

		// Customer Balance
		CustomerBalance customerBalance = new CustomerBalance();
		// The balance row copies id, code and full name from the customer just persisted. It is a
		// snapshot, so later renames of the customer do not change these copied fields.
		customerBalance.setCustomerId(customer.getCustomerId());
		customerBalance.setCustomerCode(customer.getCustomerCode());
		customerBalance.setCustomerFullName(customer.getCustomerFullName());
		// Balance date and registration time use fresh new Date() calls rather than regDttm, so
		// they can differ from the other rows by a few milliseconds.
		customerBalance.setBalanceDate(new Date());
		customerBalance.setBalanceStatus(SystemConsts.BALANCE_STATUS_TODAY);
		// Every money, limit and points counter starts at BigDecimal zero with scale 0, so the
		// first real transaction starts from an empty balance.
		customerBalance.setBalanceAmount(BigDecimal.valueOf(0L));
		customerBalance.setLoanLimit(BigDecimal.valueOf(0L));
		customerBalance.setLoanAmount(BigDecimal.valueOf(0L));
		customerBalance.setTurnover(BigDecimal.valueOf(0L));
		customerBalance.setLoyaltyPoints(BigDecimal.valueOf(0L));
		customerBalance.setOrderAmount(BigDecimal.valueOf(0L));
		customerBalance.setDepositAmount(BigDecimal.valueOf(0L));
		customerBalance.setReductionAmount(BigDecimal.valueOf(0L));
		customerBalance.setPaymentByCash(BigDecimal.valueOf(0L));
		customerBalance.setPaymentByBank(BigDecimal.valueOf(0L));
		customerBalance.setPaymentByVoucher(BigDecimal.valueOf(0L));
		customerBalance.setPaymentByPrepaid(BigDecimal.valueOf(0L));
		customerBalance.setAccountId(accountId);
		customerBalance.setAccountNo(accountNo);
		customerBalance.setLocationId(locationId);
		// The location name is used only on the two balance rows. Neither the customer nor the
		// supplier stores it.
		customerBalance.setLocationName(defaultLocationName);
		customerBalance.setRegDttm(new Date());
		customerBalance.setRegUser(regUser);
		entityManager.persist(customerBalance);

		// Tạo nhà cung cấp mặc định
		Supplier supplier = new Supplier();
		supplier.setSupplierName(defaultSupplierName); // Mặc định
		// The supplier reuses the account's contact phone and state, and belongs to the caller's
		// location.
		supplier.setPhone(contactPhone);
		supplier.setDispStatus(SystemConsts.RECORD_ACTIVE);
		supplier.setIsDefault(SystemConsts.IS_DEFAULT);
		supplier.setAccountId(accountId);
		supplier.setAccountNo(accountNo);
		supplier.setLocationId(locationId);
		supplier.setStateId(stateId);
		supplier.setRegDttm(regDttm);
		supplier.setRegUser(regUser);
		entityManager.persist(supplier);
		// Insert supplier balance
		SupplierBalance supplierBalance = new SupplierBalance();
		// This follows the customer balance pattern: the supplier id is read after the supplier is
		// persisted, and all counters start at zero.
		supplierBalance.setSupplierId(supplier.getSupplierId());
		supplierBalance.setSupplierName(supplier.getSupplierName());
		supplierBalance.setBalanceDate(new Date());
		supplierBalance.setBalanceStatus(SystemConsts.BALANCE_STATUS_TODAY);
		supplierBalance.setBalanceAmount(BigDecimal.valueOf(0L));
		supplierBalance.setLoanLimit(BigDecimal.valueOf(0L));
		supplierBalance.setLoanAmount(BigDecimal.valueOf(0L));
		supplierBalance.setTurnover(BigDecimal.valueOf(0L));
		supplierBalance.setLoyaltyPoints(BigDecimal.valueOf(0L));
		supplierBalance.setOrderAmount(BigDecimal.valueOf(0L));
		supplierBalance.setDepositAmount(BigDecimal.valueOf(0L));
		supplierBalance.setReductionAmount(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByCash(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByBank(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByVoucher(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByPrepaid(BigDecimal.valueOf(0L));
		supplierBalance.setAccountId(accountId);
		supplierBalance.setAccountNo(accountNo);
		supplierBalance.setLocationId(locationId);
		supplierBalance.setLocationName(defaultLocationName);
		supplierBalance.setRegDttm(new Date());
		supplierBalance.setRegUser(regUser);
		entityManager.persist(supplierBalance);

    // Area
		Area area = new Area();
		// The area is a root node at position 0 with no service price. The single table created
		// next is placed inside it.
		area.setAreaName(defaultAreaName);
		area.setParentId(0L);
		area.setLevelDepth(0);
		area.setTreePath("");
		area.setPosition(0);
		area.setServicePrice(BigDecimal.valueOf(0));
		area.setDispStatus(SystemConsts.RECORD_ACTIVE);
		area.setIsDefault(SystemConsts.IS_DEFAULT);
		area.setAccountId(accountId);
		area.setAccountNo(accountNo);
		area.setLocationId(locationId);
		area.setRegDttm(regDttm);
		area.setRegUser(regUser);
		entityManager.persist(area);

    // Table
    Tables table = new Tables();
		table.setTableName(defaultTableName);
		// The table links to the area by the id read after the area is persisted, so the area must
		// be persisted first.
		table.setAreaId(area.getAreaId());
		// The table starts at the top-left layout position with zero service price.
		table.setTopPosition(BigDecimal.valueOf(0));
		table.setLeftPosition(BigDecimal.valueOf(0));
		table.setServicePrice(BigDecimal.valueOf(0));
		table.setDispStatus(SystemConsts.RECORD_ACTIVE);
    table.setIsDefault(SystemConsts.IS_DEFAULT);
		table.setAccountId(accountId);
		table.setAccountNo(accountNo);
		table.setLocationId(locationId);
		table.setRegDttm(regDttm);
		table.setRegUser(regUser);
		entityManager.persist(table);
    
		// Tạo các tham số hệ thống mặc định
		boolean proMode = false;
		// Any of the three listed service packages turns on the fuller feature set; every other
		// id, including null, leaves it off. For example, a serviceId equal to SERVICE_PACKAGE_PRO
		// gives proMode true, so management mode, stock balance, wholesale price, barcode, card
		// number and prepaid card all get their enabled values. An unlisted package id gets their
		// off values instead.
		if (SystemConsts.SERVICE_PACKAGE_BASIC.equals(serviceId) || SystemConsts.SERVICE_PACKAGE_PRO.equals(serviceId)
				|| SystemConsts.SERVICE_PACKAGE_CHAIN.equals(serviceId))
			proMode = true;

		// Chế độ quản trị (0 = normal, 1 = pro)
		SystemParam _manageModeParam = new SystemParam();
		// The management mode is the one parameter that uses dedicated mode constants rather than
		// the yes/no values used by the others.
		_manageModeParam.setParamName("SP_MANAGE_MODE");
		if (proMode)
			_manageModeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_MANAGE_MODE_PRO);
		else
			_manageModeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_MANAGE_MODE_SIMPLE);
		_manageModeParam.setRegDttm(regDttm);
		_manageModeParam.setRegUser(regUser);
		_manageModeParam.setAccountId(accountId);
		_manageModeParam.setAccountNo(accountNo);
		_manageModeParam.setLocationId(locationId);
		entityManager.persist(_manageModeParam);

		// Mặc định định dạng số theo Tiếng Anh
		SystemParam _formatNumberParam = new SystemParam();
		_formatNumberParam.setParamName("SP_FORMAT_NUMBER");
		// Number formatting defaults to the literal locale code "en", the same for every account.
		_formatNumberParam.setParamValue("en");
		_formatNumberParam.setRegDttm(regDttm);
		_formatNumberParam.setRegUser(regUser);
		_formatNumberParam.setAccountId(accountId);
		_formatNumberParam.setAccountNo(accountNo);
		_formatNumberParam.setLocationId(locationId);
		entityManager.persist(_formatNumberParam);

		// Bán âm (1 = có, 0 = không)
		SystemParam _sellNegativeParam = new SystemParam();
		_sellNegativeParam.setParamName("SP_INVENTORY_SELL_NEGATIVE");
		// Selling into negative stock is enabled for every package, regardless of proMode.
		_sellNegativeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		_sellNegativeParam.setRegDttm(regDttm);
		_sellNegativeParam.setRegUser(regUser);
		_sellNegativeParam.setAccountId(accountId);
		_sellNegativeParam.setAccountNo(accountNo);
		_sellNegativeParam.setLocationId(locationId);
		entityManager.persist(_sellNegativeParam);

    // Cho phép sửa giá bán khi bán hàng 1=Cho phep
		SystemParam _sellEditPriceParam = new SystemParam();
    // Price editing, note editing, order discount and deleting paid invoices are all enabled by
    // default whatever the package.
    _sellEditPriceParam.setParamName("SP_SELL_EDIT_PRICE");
    _sellEditPriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
    _sellEditPriceParam.setRegDttm(regDttm);
    _sellEditPriceParam.setRegUser(regUser);
    _sellEditPriceParam.setAccountId(accountId);
    _sellEditPriceParam.setAccountNo(accountNo);
    _sellEditPriceParam.setLocationId(locationId);
    entityManager.persist(_sellEditPriceParam);
    
		// Cho phép sửa ghi chú khi bán hàng 1=Cho phep
    SystemParam sellEditNoteParam = new SystemParam();
    sellEditNoteParam.setParamName("SP_SELL_EDIT_NOTE");
    sellEditNoteParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
    sellEditNoteParam.setRegDttm(regDttm);
    sellEditNoteParam.setRegUser(regUser);
    sellEditNoteParam.setAccountId(accountId);
    sellEditNoteParam.setAccountNo(accountNo);
    sellEditNoteParam.setLocationId(locationId);
    entityManager.persist(sellEditNoteParam);
		
		// Cho phép Chiết khấu đơn hàng (1 = có, 0 = không)
		SystemParam _sellReductionParam = new SystemParam();
		_sellReductionParam.setParamName("SP_INVENTORY_SELL_REDUCTION");
		_sellReductionParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		_sellReductionParam.setRegDttm(regDttm);
		_sellReductionParam.setRegUser(regUser);
		_sellReductionParam.setAccountId(accountId);
		_sellReductionParam.setAccountNo(accountNo);
		_sellReductionParam.setLocationId(locationId);
		entityManager.persist(_sellReductionParam);

		// Được xoá hoá đơn đã thanh toán (1 = có, 0 = không)
		SystemParam _sellDeletePayingParam = new SystemParam();
		_sellDeletePayingParam.setParamName("SP_SELL_DELETE_PAYING_INVOICE");
		_sellDeletePayingParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		_sellDeletePayingParam.setRegDttm(regDttm);
		_sellDeletePayingParam.setRegUser(regUser);
		_sellDeletePayingParam.setAccountId(accountId);
		_sellDeletePayingParam.setAccountNo(accountNo);
		_sellDeletePayingParam.setLocationId(locationId);
		entityManager.persist(_sellDeletePayingParam);

		// Cho phép bán nợ (1 = có, 0 = không)
		SystemParam _sellDebitParam = new SystemParam();
		_sellDebitParam.setParamName("SP_SELL_DEBIT");
		// Mặc định không cho phép bán nợ
		_sellDebitParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_sellDebitParam.setRegDttm(regDttm);
		_sellDebitParam.setRegUser(regUser);
		_sellDebitParam.setAccountId(accountId);
		_sellDebitParam.setAccountNo(accountNo);
		_sellDebitParam.setLocationId(locationId);
		entityManager.persist(_sellDebitParam);

		// Quản lý tồn kho (0 = bỏ qua, 1 = có quản lý)
		SystemParam _productBalanceParam = new SystemParam();
		_productBalanceParam.setParamName("SP_INVENTORY_PRODUCT_BALANCE");
		// Stock balance tracking follows proMode: enabled for the listed packages, disabled
		// otherwise.
		if (proMode)
		{
			_productBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			_productBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		_productBalanceParam.setRegDttm(regDttm);
		_productBalanceParam.setRegUser(regUser);
		_productBalanceParam.setAccountId(accountId);
		_productBalanceParam.setAccountNo(accountNo);
		_productBalanceParam.setLocationId(locationId);
		entityManager.persist(_productBalanceParam);

		// Quản lý giá sỉ (0 = bỏ qua, 1 = có quản lý)
		SystemParam _productWholesalePriceParam = new SystemParam();
		_productWholesalePriceParam.setParamName("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE");
		// Wholesale price management follows proMode. The two visibility switches after it are
		// enabled regardless.
		if (proMode)
		{
			_productWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			_productWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		_productWholesalePriceParam.setRegDttm(regDttm);
		_productWholesalePriceParam.setRegUser(regUser);
		_productWholesalePriceParam.setAccountId(accountId);
		_productWholesalePriceParam.setAccountNo(accountNo);
		_productWholesalePriceParam.setLocationId(locationId);
		entityManager.persist(_productWholesalePriceParam);
    
    // Cho phép nhân viên bán seo giá sỉ
		SystemParam _saleViewWholesalePriceParam = new SystemParam();
    _saleViewWholesalePriceParam.setParamName("SP_SALE_VIEW_WHOLESALE_PRICE");
    _saleViewWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
    _saleViewWholesalePriceParam.setRegDttm(regDttm);
    _saleViewWholesalePriceParam.setRegUser(regUser);
    _saleViewWholesalePriceParam.setAccountId(accountId);
    _saleViewWholesalePriceParam.setAccountNo(accountNo);
    _saleViewWholesalePriceParam.setLocationId(locationId);
    entityManager.persist(_saleViewWholesalePriceParam);
    
    // Cho phép thủ kho seo giá sỉ
    SystemParam storekeeperViewWholesalePriceParam = new SystemParam();
		storekeeperViewWholesalePriceParam.setParamName("SP_STOREKEEPER_VIEW_WHOLESALE_PRICE");
		storekeeperViewWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		storekeeperViewWholesalePriceParam.setRegDttm(regDttm);
		storekeeperViewWholesalePriceParam.setRegUser(regUser);
		storekeeperViewWholesalePriceParam.setAccountId(accountId);
		storekeeperViewWholesalePriceParam.setAccountNo(accountNo);
		storekeeperViewWholesalePriceParam.setLocationId(locationId);
		entityManager.persist(storekeeperViewWholesalePriceParam);

		// Cho phép quản lý mã vạch (1 = có, 0 = không)
		SystemParam _productBarcodeParam = new SystemParam();
		_productBarcodeParam.setParamName("SP_PRODUCT_BARCODE");
		// Barcode management follows proMode.
		if (proMode)
		{
			_productBarcodeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			_productBarcodeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		_productBarcodeParam.setRegDttm(regDttm);
		_productBarcodeParam.setRegUser(regUser);
		_productBarcodeParam.setAccountId(accountId);
		_productBarcodeParam.setAccountNo(accountNo);
		_productBarcodeParam.setLocationId(locationId);
		entityManager.persist(_productBarcodeParam);
		
		// Cho phép xuất excel từ danh sách hàng hoá (1 = có, 0 = không)
		SystemParam _exportProductExcelParam = new SystemParam();
		_exportProductExcelParam.setParamName("SP_EXPORT_PRODUCT_EXCEL");
		// Excel export of the product list starts disabled for every package.
		_exportProductExcelParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_exportProductExcelParam.setRegDttm(regDttm);
		_exportProductExcelParam.setRegUser(regUser);
		_exportProductExcelParam.setAccountId(accountId);
		_exportProductExcelParam.setAccountNo(accountNo);
		_exportProductExcelParam.setLocationId(locationId);
		entityManager.persist(_exportProductExcelParam);

		// Quản lý số thẻ (1 = có, 0 = không)
		SystemParam _customerCardNumberParam = new SystemParam();
		_customerCardNumberParam.setParamName("SP_CUSTOMER_CARD_NUMBER");
		// Card number management follows proMode. Unlike the parameters above, it is stored with
		// location 0, as are the prepaid card, PIN code and email approval parameters that follow.
		if (proMode)
		{
			_customerCardNumberParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			_customerCardNumberParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		_customerCardNumberParam.setRegDttm(regDttm);
		_customerCardNumberParam.setRegUser(regUser);
		_customerCardNumberParam.setAccountId(accountId);
		_customerCardNumberParam.setAccountNo(accountNo);
		_customerCardNumberParam.setLocationId(0L);
		entityManager.persist(_customerCardNumberParam);

		// Quản lý thẻ trả trước (1 = có, 0 = không)
		SystemParam _customerPrepaidCardParam = new SystemParam();
		_customerPrepaidCardParam.setParamName("SP_CUSTOMER_PREPAID_CARD");
		// Prepaid card management follows proMode, while the PIN code check below always starts
		// disabled.
		if (proMode)
		{
			_customerPrepaidCardParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			_customerPrepaidCardParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		_customerPrepaidCardParam.setRegDttm(regDttm);
		_customerPrepaidCardParam.setRegUser(regUser);
		_customerPrepaidCardParam.setAccountId(accountId);
		_customerPrepaidCardParam.setAccountNo(accountNo);
		_customerPrepaidCardParam.setLocationId(0L);
		entityManager.persist(_customerPrepaidCardParam);

		// Sử dụng mã PIN với thẻ trả trước (1 = có, 0 = không)
		SystemParam _customerPrepaidCardPinCodeParam = new SystemParam();
		_customerPrepaidCardPinCodeParam.setParamName("SP_CUSTOMER_PREPAID_CARD_PIN_CODE");
		_customerPrepaidCardPinCodeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_customerPrepaidCardPinCodeParam.setRegDttm(regDttm);
		_customerPrepaidCardPinCodeParam.setRegUser(regUser);
		_customerPrepaidCardPinCodeParam.setAccountId(accountId);
		_customerPrepaidCardPinCodeParam.setAccountNo(accountNo);
		_customerPrepaidCardPinCodeParam.setLocationId(0L);
		entityManager.persist(_customerPrepaidCardPinCodeParam);

		// Chức năng: Yêu cầu xác nhận thoogn tin khi gửi email marketing
		// (1 = có, 0 = không)
		SystemParam _emailMarketingApprovalParam = new SystemParam();
		// Marketing email approval starts disabled and is stored with location 0 like the card
		// parameters. insertLocation does not create it.
		_emailMarketingApprovalParam.setParamName("SP_EMAIL_MARKETING_APPROVAL");
		_emailMarketingApprovalParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_emailMarketingApprovalParam.setAccountId(accountId);
		_emailMarketingApprovalParam.setAccountNo(accountNo);
		_emailMarketingApprovalParam.setLocationId(0L);
		_emailMarketingApprovalParam.setRegDttm(regDttm);
		_emailMarketingApprovalParam.setRegUser(regUser);
		entityManager.persist(_emailMarketingApprovalParam);

    // Tham so bat dau cho mỗi phiên làm việc
    SystemParam _startSessionParam = new SystemParam();
    _startSessionParam.setParamName("SP_START_SESSION");
    // The session-start switch is stored at the caller's location and starts disabled.
    _startSessionParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
    _startSessionParam.setRegDttm(regDttm);
    _startSessionParam.setRegUser(regUser);
    _startSessionParam.setAccountId(accountId);
    _startSessionParam.setAccountNo(accountNo);
    _startSessionParam.setLocationId(locationId);
    entityManager.persist(_startSessionParam);

    // Được trả hàng khi bán
    SystemParam _sellReturnParam = new SystemParam();
    _sellReturnParam.setParamName("SP_SELL_RETURN");
    _sellReturnParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
    _sellReturnParam.setRegDttm(regDttm);
    _sellReturnParam.setRegUser(regUser);
    _sellReturnParam.setAccountId(accountId);
    _sellReturnParam.setAccountNo(accountNo);
    _sellReturnParam.setLocationId(locationId);
    entityManager.persist(_sellReturnParam);

    // Tinh thue GTGT khi ban
    SystemParam _sellVatParam = new SystemParam();
    _sellVatParam.setParamName("SP_SELL_VAT_OPTION");
    // The VAT option starts disabled. Its rate is stored next as the text "0" rather than through
    // a constant, so readers must parse it as a number.
    _sellVatParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
    _sellVatParam.setRegDttm(regDttm);
    _sellVatParam.setRegUser(regUser);
    _sellVatParam.setAccountId(accountId);
    _sellVatParam.setAccountNo(accountNo);
    _sellVatParam.setLocationId(locationId);
    entityManager.persist(_sellVatParam);

    // Gia tri thue GTGT khi ban
    SystemParam _sellVatValueParam = new SystemParam();
    _sellVatValueParam.setParamName("SP_SELL_VAT_VALUE");
    _sellVatValueParam.setParamValue("0");
    _sellVatValueParam.setRegDttm(regDttm);
    _sellVatValueParam.setRegUser(regUser);
    _sellVatValueParam.setAccountId(accountId);
    _sellVatValueParam.setAccountNo(accountNo);
    _sellVatValueParam.setLocationId(locationId);
    entityManager.persist(_sellVatValueParam);
    
    // Quan lý nguyên liệu (1 = có, 0 = không)
		SystemParam _materialParam = new SystemParam();
		// Material management and material stock balance both start disabled for every package.
		_materialParam.setParamName("SP_PRODUCT_MATERIAL");
		_materialParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_materialParam.setRegDttm(regDttm);
		_materialParam.setRegUser(regUser);
		_materialParam.setAccountId(accountId);
		_materialParam.setAccountNo(accountNo);
		_materialParam.setLocationId(locationId);
		entityManager.persist(_materialParam);
    
    // Quan lý tồn kho nguyên liệu (1 = có, 0 = không)
		SystemParam _materialBalanceParam = new SystemParam();
		_materialBalanceParam.setParamName("SP_INVENTORY_MATERIAL_BALANCE");
		_materialBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_materialBalanceParam.setRegDttm(regDttm);
		_materialBalanceParam.setRegUser(regUser);
		_materialBalanceParam.setAccountId(accountId);
		_materialBalanceParam.setAccountNo(accountNo);
		_materialBalanceParam.setLocationId(locationId);
		entityManager.persist(_materialBalanceParam);

		// Flushing sends all pending inserts to the database inside the current transaction, so
		// constraint or mapping errors are raised from this call rather than later at commit.
		entityManager.flush();
	}	
	
	/**
	 * Lighter registration that creates only the default customer category and the default
	 * customer. It creates no balance row, store, units or parameters, and it sets no state id on
	 * the customer. The creating user is again the contact phone.
	 */
	@Override
	public void registerAccount(Long accountId, String accountNo, String contactPhone, String defaultCustomerCategoryName,
			String defaultCustomerCode, String defaultCustomerName)
	{
		Date regDttm = new Date();
		String regUser = contactPhone;
		// Customer Category
		CustomerCategory customerCategory = new CustomerCategory();
		customerCategory.setCategoryName(defaultCustomerCategoryName);
		// This category is also a root node with location 0, built exactly as in the full
		// registration.
		customerCategory.setParentId(0L);
		customerCategory.setLevelDepth(0);
		customerCategory.setTreePath("");
		customerCategory.setDispStatus(SystemConsts.RECORD_ACTIVE);
		customerCategory.setIsDefault(SystemConsts.IS_DEFAULT);
		customerCategory.setAccountId(accountId);
		customerCategory.setAccountNo(accountNo);
		customerCategory.setLocationId(0L);
		customerCategory.setRegDttm(regDttm);
		customerCategory.setRegUser(regUser);
		entityManager.persist(customerCategory);

		// Customer
		Customer customer = new Customer();
		// The customer code is built the same way as in the full registration: the account number
		// followed by the default code.
		customer.setCustomerCode(accountNo + defaultCustomerCode); // Mặc định
		customer.setCustomerType(SystemConsts.CUSTOMER_TYPE_CUSTOMER);
		customer.setCustomerFullName(defaultCustomerName); // Mặc định
		// The category must already be persisted for its id to be available here, which is why it
		// is created first.
		customer.setCustomerCategoryId(customerCategory.getCustomerCategoryId());
		customer.setDispStatus(SystemConsts.RECORD_ACTIVE);
		customer.setIsDefault(SystemConsts.IS_DEFAULT);
		customer.setAccountId(accountId);
		customer.setAccountNo(accountNo);
		customer.setLocationId(0L);
		customer.setRegDttm(regDttm);
		customer.setRegUser(regUser);
		entityManager.persist(customer);
		// Flushing makes both inserts reach the database before the method returns.
		entityManager.flush();
	}
	
	/**
	 * Sets up a new location for an existing account with the location-scoped subset of
	 * registerAccount's defaults: store, product category, units, manufacturer, supplier with
	 * balance, area with table, and 20 parameters. It creates no customer category, customer or
	 * customer balance. It also skips the four parameters registerAccount stores with location 0
	 * (card number, prepaid card, PIN code and email approval). The creating user comes from
	 * regUser rather than from a phone number.
	 */
	@SuppressWarnings("unused")
	@Override
	public void insertLocation(Long accountId, String accountNo, Long locationId, String locationName, String phone, Long stateId, String address,
			String regUser, Long serviceId, String defaultStoreName, String defaultProductCategoryName,
			String defaultProductUnitName, String defaultManufactureName,
			String defaultSupplierName, String defaultAreaName, String defaultTableName)
	{
		// One timestamp is shared by all rows here except the supplier balance, which calls new
		// Date() itself.
		Date regDttm = new Date();
		// Store
		Store store = new Store();
		store.setStoreName(defaultStoreName); // Mặc định
		store.setStoreType(SystemConsts.STORE_TYPE_KHO_NHAP_XUAT);
		store.setAccountId(accountId);
		store.setAccountNo(accountNo);
		store.setLocationId(locationId);
		store.setStateId(stateId);
		store.setAddress(address);
		// The location's phone is used for both the store and the default supplier.
		store.setPhone(phone);
		store.setDispStatus(SystemConsts.RECORD_ACTIVE);
		store.setIsDefault(SystemConsts.IS_DEFAULT);
		store.setRegDttm(regDttm);
		store.setRegUser(regUser);
		entityManager.persist(store);

		// Nhóm hàng mặc định
		ProductCategory productCategory = new ProductCategory();
		productCategory.setParentId(0L);
		productCategory.setLevelDepth(0);
		productCategory.setTreePath("");
		productCategory.setCategoryName(defaultProductCategoryName);
		productCategory.setMarginRate(BigDecimal.valueOf(0));
		productCategory.setCommissionRate(BigDecimal.valueOf(0));
		productCategory.setDispStatus(SystemConsts.RECORD_ACTIVE);
		productCategory.setIsDefault(SystemConsts.IS_DEFAULT);
		productCategory.setAccountId(accountId);
		productCategory.setAccountNo(accountNo);
		productCategory.setLocationId(locationId);
		productCategory.setRegDttm(regDttm);
		productCategory.setRegUser(regUser);
		entityManager.persist(productCategory);

		// Code Type Đơn vị tính
		String sql = "from CodeType where codeType =:codeType order by displayCode";
		// As in registration, each UNIT code row becomes a count unit for this location, and only
		// an exact match with defaultProductUnitName is flagged default.
		TypedQuery<CodeType> query = entityManager.createQuery(sql, CodeType.class);
		query.setParameter("codeType", "UNIT");
		List<CodeType> listUnits = query.getResultList();
		if (listUnits != null && listUnits.size() > 0)
		{
			for (CodeType codeType : listUnits)
			{
				// Đơn vị tính
				ProductUnit productUnit = new ProductUnit();
				productUnit.setUnitName(codeType.getDisplayCode());
				productUnit.setDispStatus(SystemConsts.RECORD_ACTIVE);
				
				// With no exact match, the location gets no default count unit. A null display
				// code throws a NullPointerException.
				if(codeType.getDisplayCode().equals(defaultProductUnitName))
				{
					productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_DEFAULT);
				}
				else
				{
					productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_NOT_DEFAULT);
				}

				productUnit.setAccountId(accountId);
				productUnit.setAccountNo(accountNo);
				productUnit.setLocationId(locationId);
				productUnit.setRegDttm(regDttm);
				productUnit.setRegUser(regUser);
				entityManager.persist(productUnit);

			}
		}

		// Code Type Thời gian
		sql = "from CodeType where codeType =:codeType";
		query = entityManager.createQuery(sql, CodeType.class);
		query.setParameter("codeType", "TIME");
		List<CodeType> listTimeUnits = query.getResultList();
		if (listTimeUnits != null && listTimeUnits.size() > 0)
		{
			for (CodeType codeType : listTimeUnits)
			{
				// Đơn vị tính theo thời gian
				ProductUnit productUnit = new ProductUnit();
				productUnit.setUnitType(SystemConsts.UNIT_TYPE_TIME);
				productUnit.setTimeQty(1);
				// A non-numeric code value throws a NumberFormatException here and stops
				// everything after it for this location.
				productUnit.setTimeUnitId(Long.parseLong(codeType.getCodeValue()));
				productUnit.setUnitName(codeType.getDisplayCode());
				productUnit.setDispStatus(SystemConsts.RECORD_ACTIVE);
				productUnit.setIsDefault(SystemConsts.PRODUCT_UNIT_DEFAULT);
				productUnit.setAccountId(accountId);
				productUnit.setAccountNo(accountNo);
				productUnit.setLocationId(locationId);
				productUnit.setRegDttm(regDttm);
				productUnit.setRegUser(regUser);
				entityManager.persist(productUnit);
			}
		}

		// Manufacture
		Manufacture manufacture = new Manufacture();
		manufacture.setManufactureName(defaultManufactureName); // Mặc định
		manufacture.setDispStatus(SystemConsts.RECORD_ACTIVE);
		manufacture.setIsDefault(SystemConsts.IS_DEFAULT);
		manufacture.setAccountId(accountId);
		manufacture.setAccountNo(accountNo);
		manufacture.setLocationId(locationId);
		manufacture.setRegDttm(regDttm);
		manufacture.setRegUser(regUser);
		entityManager.persist(manufacture);


		// Tạo nhà cung cấp mặc định
		Supplier supplier = new Supplier();
		// Unlike in registration, the supplier gets no state id here, only the location's phone.
		supplier.setSupplierName(defaultSupplierName); // Mặc định
		supplier.setPhone(phone);
		supplier.setDispStatus(SystemConsts.RECORD_ACTIVE);
		supplier.setIsDefault(SystemConsts.IS_DEFAULT);
		supplier.setAccountId(accountId);
		supplier.setAccountNo(accountNo);
		supplier.setLocationId(locationId);
		supplier.setRegDttm(regDttm);
		supplier.setRegUser(regUser);
		entityManager.persist(supplier);
		
		// Insert supplier balance
		SupplierBalance supplierBalance = new SupplierBalance();
		// The supplier's id is read after it is persisted, so the supplier must be persisted
		// before this balance row is built.
		supplierBalance.setSupplierId(supplier.getSupplierId());
		supplierBalance.setSupplierName(supplier.getSupplierName());
		supplierBalance.setBalanceDate(new Date());
		supplierBalance.setBalanceStatus(SystemConsts.BALANCE_STATUS_TODAY);
		supplierBalance.setBalanceAmount(BigDecimal.valueOf(0L));
		supplierBalance.setLoanLimit(BigDecimal.valueOf(0L));
		supplierBalance.setLoanAmount(BigDecimal.valueOf(0L));
		supplierBalance.setTurnover(BigDecimal.valueOf(0L));
		supplierBalance.setLoyaltyPoints(BigDecimal.valueOf(0L));
		supplierBalance.setOrderAmount(BigDecimal.valueOf(0L));
		supplierBalance.setDepositAmount(BigDecimal.valueOf(0L));
		supplierBalance.setReductionAmount(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByCash(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByBank(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByVoucher(BigDecimal.valueOf(0L));
		supplierBalance.setPaymentByPrepaid(BigDecimal.valueOf(0L));
		supplierBalance.setAccountId(accountId);
		supplierBalance.setAccountNo(accountNo);
		supplierBalance.setLocationId(locationId);
		// The balance row carries the new location's name, passed in by the caller.
		supplierBalance.setLocationName(locationName);
		supplierBalance.setRegDttm(new Date());
		supplierBalance.setRegUser(regUser);
		entityManager.persist(supplierBalance);
		
    // Area
		Area area = new Area();
		area.setAreaName(defaultAreaName);
		area.setParentId(0L);
		area.setLevelDepth(0);
		area.setTreePath("");
		area.setPosition(0);
		area.setServicePrice(BigDecimal.valueOf(0));
		area.setDispStatus(SystemConsts.RECORD_ACTIVE);
		area.setIsDefault(SystemConsts.IS_DEFAULT);
		area.setAccountId(accountId);
		area.setAccountNo(accountNo);
		area.setLocationId(locationId);
		area.setRegDttm(regDttm);
		area.setRegUser(regUser);
		entityManager.persist(area);

    // Table
    Tables table = new Tables();
		table.setTableName(defaultTableName);
		// The table links to the area's id, which is why the area is persisted first.
		table.setAreaId(area.getAreaId());
		table.setTopPosition(BigDecimal.valueOf(0));
		table.setLeftPosition(BigDecimal.valueOf(0));
		table.setServicePrice(BigDecimal.valueOf(0));
		table.setDispStatus(SystemConsts.RECORD_ACTIVE);
    table.setIsDefault(SystemConsts.IS_DEFAULT);
		table.setAccountId(accountId);
		table.setAccountNo(accountNo);
		table.setLocationId(locationId);
		table.setRegDttm(regDttm);
		table.setRegUser(regUser);
		entityManager.persist(table);
    
		// Tạo các tham số hệ thống mặc định
		boolean proMode = false;
		// Same package rule as registration: the three listed service ids enable pro behaviour,
		// and any other id, or null, does not.
		if (SystemConsts.SERVICE_PACKAGE_BASIC.equals(serviceId) || SystemConsts.SERVICE_PACKAGE_PRO.equals(serviceId)
				|| SystemConsts.SERVICE_PACKAGE_CHAIN.equals(serviceId))
			proMode = true;

		// Chế độ quản trị (0 = normal, 1 = pro)
		SystemParam manageModeParam = new SystemParam();
		manageModeParam.setParamName("SP_MANAGE_MODE");
		// Here four parameters depend on proMode (management mode, stock balance, wholesale price
		// and barcode), because the card parameters are not created per location.
		if (proMode)
			manageModeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_MANAGE_MODE_PRO);
		else
			manageModeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_MANAGE_MODE_SIMPLE);
		manageModeParam.setRegDttm(regDttm);
		manageModeParam.setRegUser(regUser);
		manageModeParam.setAccountId(accountId);
		manageModeParam.setAccountNo(accountNo);
		manageModeParam.setLocationId(locationId);
		entityManager.persist(manageModeParam);

		// Mặc định định dạng số theo Tiếng Anh
		SystemParam formatNumberParam = new SystemParam();
		formatNumberParam.setParamName("SP_FORMAT_NUMBER");
		formatNumberParam.setParamValue("en");
		formatNumberParam.setRegDttm(regDttm);
		formatNumberParam.setRegUser(regUser);
		formatNumberParam.setAccountId(accountId);
		formatNumberParam.setAccountNo(accountNo);
		formatNumberParam.setLocationId(locationId);
		entityManager.persist(formatNumberParam);

		// Bán âm (1 = có, 0 = không)
		SystemParam sellNegativeParam = new SystemParam();
		sellNegativeParam.setParamName("SP_INVENTORY_SELL_NEGATIVE");
		sellNegativeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		sellNegativeParam.setRegDttm(regDttm);
		sellNegativeParam.setRegUser(regUser);
		sellNegativeParam.setAccountId(accountId);
		sellNegativeParam.setAccountNo(accountNo);
		sellNegativeParam.setLocationId(locationId);
		entityManager.persist(sellNegativeParam);

		// Cho phép sửa giá bán (1 = có, 0 = không)
		SystemParam sellEditPriceParam = new SystemParam();
		sellEditPriceParam.setParamName("SP_SELL_EDIT_PRICE");
		sellEditPriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		sellEditPriceParam.setRegDttm(regDttm);
		sellEditPriceParam.setRegUser(regUser);
		sellEditPriceParam.setAccountId(accountId);
		sellEditPriceParam.setAccountNo(accountNo);
		sellEditPriceParam.setLocationId(locationId);
		entityManager.persist(sellEditPriceParam);
		
		// Cho phép sửa ghi chú khi bán hàng 1=Cho phep
		SystemParam sellEditNoteParam = new SystemParam();
		sellEditNoteParam.setParamName("SP_SELL_EDIT_NOTE");
		sellEditNoteParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		sellEditNoteParam.setRegDttm(regDttm);
		sellEditNoteParam.setRegUser(regUser);
		sellEditNoteParam.setAccountId(accountId);
		sellEditNoteParam.setAccountNo(accountNo);
		sellEditNoteParam.setLocationId(locationId);
		entityManager.persist(sellEditNoteParam);
		
		// Cho phép Chiết khấu đơn hàng (1 = có, 0 = không)
		SystemParam sellReductionParam = new SystemParam();
		sellReductionParam.setParamName("SP_INVENTORY_SELL_REDUCTION");
		sellReductionParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		sellReductionParam.setRegDttm(regDttm);
		sellReductionParam.setRegUser(regUser);
		sellReductionParam.setAccountId(accountId);
		sellReductionParam.setAccountNo(accountNo);
		sellReductionParam.setLocationId(locationId);
		entityManager.persist(sellReductionParam);

		// Được xoá hoá đơn đã thanh toán (1 = có, 0 = không)
		SystemParam sellDeletePayingParam = new SystemParam();
		sellDeletePayingParam.setParamName("SP_SELL_DELETE_PAYING_INVOICE");
		sellDeletePayingParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		sellDeletePayingParam.setRegDttm(regDttm);
		sellDeletePayingParam.setRegUser(regUser);
		sellDeletePayingParam.setAccountId(accountId);
		sellDeletePayingParam.setAccountNo(accountNo);
		sellDeletePayingParam.setLocationId(locationId);
		entityManager.persist(sellDeletePayingParam);

		// Cho phép bán nợ (1 = có, 0 = không)
		SystemParam sellDebitParam = new SystemParam();
		sellDebitParam.setParamName("SP_SELL_DEBIT");
		// Mặc định không cho phép bán nợ
		sellDebitParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		sellDebitParam.setRegDttm(regDttm);
		sellDebitParam.setRegUser(regUser);
		sellDebitParam.setAccountId(accountId);
		sellDebitParam.setAccountNo(accountNo);
		sellDebitParam.setLocationId(locationId);
		entityManager.persist(sellDebitParam);

		// Quản lý tồn kho (0 = bỏ qua, 1 = có quản lý)
		SystemParam productBalanceParam = new SystemParam();
		productBalanceParam.setParamName("SP_INVENTORY_PRODUCT_BALANCE");
		if (proMode)
		{
			productBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			productBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		productBalanceParam.setRegDttm(regDttm);
		productBalanceParam.setRegUser(regUser);
		productBalanceParam.setAccountId(accountId);
		productBalanceParam.setAccountNo(accountNo);
		productBalanceParam.setLocationId(locationId);
		entityManager.persist(productBalanceParam);

		// Quản lý giá sỉ (0 = bỏ qua, 1 = có quản lý)
		SystemParam productWholesalePriceParam = new SystemParam();
		productWholesalePriceParam.setParamName("SP_INVENTORY_PRODUCT_WHOLESALE_PRICE");
		if (proMode)
		{
			productWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			productWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		productWholesalePriceParam.setRegDttm(regDttm);
		productWholesalePriceParam.setRegUser(regUser);
		productWholesalePriceParam.setAccountId(accountId);
		productWholesalePriceParam.setAccountNo(accountNo);
		productWholesalePriceParam.setLocationId(locationId);
		entityManager.persist(productWholesalePriceParam);
		
		// Cho phép nhân viên bán seo giá sỉ
		SystemParam saleViewWholesalePriceParam = new SystemParam();
		saleViewWholesalePriceParam.setParamName("SP_SALE_VIEW_WHOLESALE_PRICE");
		saleViewWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		saleViewWholesalePriceParam.setRegDttm(regDttm);
		saleViewWholesalePriceParam.setRegUser(regUser);
		saleViewWholesalePriceParam.setAccountId(accountId);
		saleViewWholesalePriceParam.setAccountNo(accountNo);
		saleViewWholesalePriceParam.setLocationId(locationId);
		entityManager.persist(saleViewWholesalePriceParam);
		
		// Cho phép thủ kho seo giá sỉ
		SystemParam storekeeperViewWholesalePriceParam = new SystemParam();
		storekeeperViewWholesalePriceParam.setParamName("SP_STOREKEEPER_VIEW_WHOLESALE_PRICE");
		storekeeperViewWholesalePriceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		storekeeperViewWholesalePriceParam.setRegDttm(regDttm);
		storekeeperViewWholesalePriceParam.setRegUser(regUser);
		storekeeperViewWholesalePriceParam.setAccountId(accountId);
		storekeeperViewWholesalePriceParam.setAccountNo(accountNo);
		storekeeperViewWholesalePriceParam.setLocationId(locationId);
		entityManager.persist(storekeeperViewWholesalePriceParam);
		
		// Cho phép quản lý mã vạch (1 = có, 0 = không)
		SystemParam productBarcodeParam = new SystemParam();
		productBarcodeParam.setParamName("SP_PRODUCT_BARCODE");
		if (proMode)
		{
			productBarcodeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_YES);
		}
		else
		{
			productBarcodeParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		}
		productBarcodeParam.setRegDttm(regDttm);
		productBarcodeParam.setRegUser(regUser);
		productBarcodeParam.setAccountId(accountId);
		productBarcodeParam.setAccountNo(accountNo);
		productBarcodeParam.setLocationId(locationId);
		entityManager.persist(productBarcodeParam);
		
		// Cho phép xuất excel từ danh sách hàng hoá (1 = có, 0 = không)
		SystemParam _exportProductExcelParam = new SystemParam();
		_exportProductExcelParam.setParamName("SP_EXPORT_PRODUCT_EXCEL");
		_exportProductExcelParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		_exportProductExcelParam.setRegDttm(regDttm);
		_exportProductExcelParam.setRegUser(regUser);
		_exportProductExcelParam.setAccountId(accountId);
		_exportProductExcelParam.setAccountNo(accountNo);
		_exportProductExcelParam.setLocationId(locationId);
		entityManager.persist(_exportProductExcelParam);

		// Tham so bat dau cho mỗi phiên làm việc
		SystemParam startSessionParam = new SystemParam();
		startSessionParam.setParamName("SP_START_SESSION");
		startSessionParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		startSessionParam.setRegDttm(regDttm);
		startSessionParam.setRegUser(regUser);
		startSessionParam.setAccountId(accountId);
		startSessionParam.setAccountNo(accountNo);
		startSessionParam.setLocationId(locationId);
		entityManager.persist(startSessionParam);

		// Được trả hàng khi bán
		SystemParam sellReturnParam = new SystemParam();
		sellReturnParam.setParamName("SP_SELL_RETURN");
		sellReturnParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		sellReturnParam.setRegDttm(regDttm);
		sellReturnParam.setRegUser(regUser);
		sellReturnParam.setAccountId(accountId);
		sellReturnParam.setAccountNo(accountNo);
		sellReturnParam.setLocationId(locationId);
		entityManager.persist(sellReturnParam);

		// Tinh thue GTGT khi ban
		SystemParam sellVatParam = new SystemParam();
		sellVatParam.setParamName("SP_SELL_VAT_OPTION");
		sellVatParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		sellVatParam.setRegDttm(regDttm);
		sellVatParam.setRegUser(regUser);
		sellVatParam.setAccountId(accountId);
		sellVatParam.setAccountNo(accountNo);
		sellVatParam.setLocationId(locationId);
		entityManager.persist(sellVatParam);

		// Gia tri thue GTGT khi ban
		SystemParam sellVatValueParam = new SystemParam();
		sellVatValueParam.setParamName("SP_SELL_VAT_VALUE");
		// The VAT rate is stored as the text "0", as in registration.
		sellVatValueParam.setParamValue("0");
		sellVatValueParam.setRegDttm(regDttm);
		sellVatValueParam.setRegUser(regUser);
		sellVatValueParam.setAccountId(accountId);
		sellVatValueParam.setAccountNo(accountNo);
		sellVatValueParam.setLocationId(locationId);
		entityManager.persist(sellVatValueParam);
    
    // Quan lý nguyên liệu (1 = có, 0 = không)
		SystemParam materialParam = new SystemParam();
		materialParam.setParamName("SP_PRODUCT_MATERIAL");
		materialParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		materialParam.setRegDttm(regDttm);
		materialParam.setRegUser(regUser);
		materialParam.setAccountId(accountId);
		materialParam.setAccountNo(accountNo);
		materialParam.setLocationId(locationId);
		entityManager.persist(materialParam);
    
    // Quan lý tồn kho nguyên liệu (1 = có, 0 = không)
		SystemParam materialBalanceParam = new SystemParam();
		materialBalanceParam.setParamName("SP_INVENTORY_MATERIAL_BALANCE");
		materialBalanceParam.setParamValue(SystemConsts.SYSTEM_PARAM_VALUE_NO);
		materialBalanceParam.setRegDttm(regDttm);
		materialBalanceParam.setRegUser(regUser);
		materialBalanceParam.setAccountId(accountId);
		materialBalanceParam.setAccountNo(accountNo);
		materialBalanceParam.setLocationId(locationId);
		entityManager.persist(materialBalanceParam);

		// Flushing sends the location's inserts to the database within the transaction so failures
		// surface before returning.
		entityManager.flush();
	}

	/**
	 * Purges aged operational rows with native deletes. POS holds, POS rows with their status
	 * rows, and action logs older than 30 days are removed, and invoice logs older than 90 days.
	 * Every cutoff is inclusive (<=) and measured from the moment the method starts.
	 */
	@SuppressWarnings("unused")
	@Override
	public void garbageCollector()
	{
		Date currentDate = new Date();
		// One try block wraps every delete, so a failure in any statement skips all the later
		// ones. The exception is not rethrown, so callers always see a normal return.
		try
		{
			//---30 days
			Calendar cal30 = Calendar.getInstance();
			cal30.setTime(currentDate);
			// Calendar.add keeps the time of day in the default time zone. For example, a run at
			// 31 March 10:00 gives a 30-day cutoff of 1 March 10:00.
			cal30.add(Calendar.DATE, -30);
			Date currentDate30 = cal30.getTime();
			//Pos hold
			String sql = "delete from tbl_pos_balances where pos_session_status = '0' and from_dttm <=:fromDttm";

			// Only balance rows whose session status is the string '0' and whose start time is at
			// or before the cutoff are removed. Other statuses are kept however old they are.
			Query query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", currentDate30);
			query.executeUpdate();
			// POS rows are deleted before their status rows because this subquery selects POS ids
			// from tbl_pos_status. Reversing the two statements would leave the subquery empty and
			// the old POS rows in place.
			sql = "delete from tbl_pos where pos_id in (select pos_id from tbl_pos_status where upd_dttm <=:updDttm)";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("updDttm", currentDate30);
			query.executeUpdate();
			sql = "delete from tbl_pos_status where upd_dttm <=:updDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("updDttm", currentDate30);
			
			query.executeUpdate();

			//---90 days
			Calendar cal90 = Calendar.getInstance();
			cal90.setTime(currentDate);
			// Invoice logs use a longer 90-day window than the POS data.
			cal90.add(Calendar.DATE, -90);
			Date currentDate90 = cal90.getTime();
			sql = "delete from tbl_invoice_logs where log_date <=:fromDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", currentDate90);
			query.executeUpdate();
			
			// Action logs
			sql = "delete from tbl_action_logs where action_date <=:fromDttm";

			// Action logs use the 30-day cutoff computed earlier, not the 90-day one.
			query = entityManager.createNativeQuery(sql);
			query.setParameter("fromDttm", currentDate30);
			query.executeUpdate();
			
			// Native deletes run straight against the tables and do not update entities already
			// loaded in the persistence context. The flush only pushes any pending managed
			// changes.
			entityManager.flush();
		}
		catch (Exception e)
		{
			// Cleanup errors are ignored
		}
	}

	/**
	 * Deletes temporary invoice codes, order codes, order temps and order detail temps registered
	 * three or more days ago, one native statement per table. As in garbageCollector, a failing
	 * statement skips the rest, and the error is not passed on.
	 */
	@SuppressWarnings("unused")
	@Override
	public void deleteOrderTemp()
	{
		Date currentDate = new Date();
		try
		{
			//---3 days
			Calendar cal3 = Calendar.getInstance();
			cal3.setTime(currentDate);
			// For example, a run at 10 May 08:00 removes rows with reg_dttm at or before 7 May
			// 08:00.
			cal3.add(Calendar.DATE, -3);
			Date currentDate3 = cal3.getTime();
			
			// Each table is named physically and filtered by its own reg_dttm column, so each
			// table ages out independently, with no join between them.
			String sql = "delete from tbl_invoice_codes where reg_dttm <=:regDttm";
			Query query = entityManager.createNativeQuery(sql);
			query.setParameter("regDttm", currentDate3);
			query.executeUpdate();
			
			sql = "delete from tbl_order_codes where reg_dttm <=:regDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("regDttm", currentDate3);
			query.executeUpdate();
			
			sql = "delete from tbl_order_temps where reg_dttm <=:regDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("regDttm", currentDate3);
			query.executeUpdate();
			
			sql = "delete from tbl_order_detail_temps where reg_dttm <=:regDttm";
			query = entityManager.createNativeQuery(sql);
			query.setParameter("regDttm", currentDate3);
			query.executeUpdate();
						
			entityManager.flush();
		}
		catch (Exception e)
		{
			// Cleanup errors are ignored
		}

	}

	/**
	 * Removes a location only when deleteFlag is true. Otherwise the call does nothing, without
	 * touching the database. The work itself happens in a stored procedure, so what it deletes is
	 * defined in the database rather than here.
	 */
	@Override
	public void deleteLocation(Long accountId, Long locationId, boolean deleteFlag)
	{
		if(deleteFlag == true)
		{
			// The procedure takes both the account id and the location id, run through
			// executeUpdate on a native query.
			String sql = "call pro_bd005_delete_location(:accountId,:locationId)";
	
			Query query = entityManager.createNativeQuery(sql);
			query.setParameter("accountId", accountId);
			query.setParameter("locationId", locationId);
			query.executeUpdate();
		}
	}

	/**
	 * Calls the clearing procedure for the account and location unconditionally, with no flag,
	 * flush or result check. What it clears is decided inside the database.
	 */
	@Override
	public void clearLocationData(Long accountId, Long locationId)
	{
		String sql = "call pro_bd006_clear_location(:accountId,:locationId)";

		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("accountId", accountId);
		query.setParameter("locationId", locationId);
		query.executeUpdate();
	}

	/**
	 * Calls the account-deletion procedure for one account id, then flushes. The count from
	 * executeUpdate is discarded, and the method returns 0 in every case.
	 */
	@Override
	public long deleteAccount(Long accountId)
	{
		String sql = "call pro_ab005_delete_account(:accountId)";

		Query query = entityManager.createNativeQuery(sql).setParameter("accountId", accountId);

		query.executeUpdate();
		entityManager.flush();
		return 0;
	}
	
	/**
	 * Returns the pipeline view rows of one account that are not marked deleted, optionally
	 * limited to rows created or updated inside a date window.
	 */
	@Override
	public List<ViewCustomerPipeline> getViewCustomerPipelineByUpdateDate(String accountNo, Date fromDate, Date toDate)
	{
		StringBuilder sql = new StringBuilder();
		// The != comparison also leaves out rows whose dispStatus is null, because a comparison
		// with null is never true in JPQL.
		sql.append("from ViewCustomerPipeline where accountNo=:accountNo and dispStatus !=:deleteStatus");

		// The window applies only when both dates are given. If either is null, all non-deleted
		// rows of the account are returned.
		if (fromDate != null && toDate != null)
		{
			// Each range is half-open: start inclusive, end exclusive. For example, from 1 June
			// 00:00 to 2 June 00:00 matches a row registered at 1 June 23:59 or updated on 1 June,
			// but not one touched only at 2 June 00:00.
			sql.append(" and ((regDttm >=:fromDate and regDttm <:toDate) or (updDttm >=:fromDate and updDttm <:toDate))");
		}

		TypedQuery<ViewCustomerPipeline> query = entityManager.createQuery(sql.toString(), ViewCustomerPipeline.class);
		query.setParameter("accountNo", accountNo);
		query.setParameter("deleteStatus", SystemConsts.RECORD_DELETE);
		
		// Parameters are bound under the same condition that added them to the query text. Binding
		// a name the query lacks would fail.
		if (fromDate != null && toDate != null)
		{
			query.setParameter("fromDate", fromDate);
			query.setParameter("toDate", toDate);
		}

		return query.getResultList();
	}

	/**
	 * Applies two batches: new pipeline rows are inserted first, then each row in the update list
	 * has its update time copied onto every CustomerPipeline with the same customer id. Null or
	 * empty lists are skipped, and nothing is flushed here.
	 */
	@Override
	public void updateCustomerPipeline(List<CustomerPipeline> listInsertPipeline, List<CustomerPipeline> listUpdatePipeline)
	{
		if(listInsertPipeline != null && listInsertPipeline.size() > 0)
		{
			for(CustomerPipeline cp: listInsertPipeline)
			{
				// Inserts go through the inherited persist helper one entity at a time.
				this.persist(cp);
			}
		}
		if(listUpdatePipeline != null && listUpdatePipeline.size() > 0)
		{
			for(CustomerPipeline cp: listUpdatePipeline)
			{
				// This bulk JPQL update matches by customerId, so every pipeline row of that
				// customer gets the same updDttm, and only that field changes. Bulk updates bypass
				// the persistence context, so already-loaded entities keep their old value. A null
				// updDttm is written as null.
				String sql = "update CustomerPipeline set updDttm = :updDttm where customerId =:customerId";
				Query query = entityManager.createQuery(sql);
				query.setParameter("updDttm", cp.getUpdDttm());
				query.setParameter("customerId", cp.getCustomerId());
				// One update statement runs per list element. Two elements with the same customer
				// id leave the value from the later one.
				query.executeUpdate();
			}
		}
	}	
	
}
