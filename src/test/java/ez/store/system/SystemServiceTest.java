/*
 * Integration tests that start one embedded EJB container for the whole class, inject the service
 * and a DataSource into each test instance, and check each job by counting rows with plain JDBC.
 * Before each test two random 'UNIT' code types are added and the resulting total is kept, so
 * product-unit expectations follow that total; the two codes are deleted afterwards. Accounts get
 * random ids so runs can share one database, and helpers register accounts and locations with
 * fixed default names that the assertions then look for.
 */
package ez.store.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ez.store.system.consts.SystemConsts;
import ez.store.system.ejb.entity.CustomerPipeline;
import ez.store.system.ejb.entity.vo.ViewCustomerPipeline;
import ez.store.system.ejb.session.service.ISystemService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each job through ISystemService in the embedded container against the configured database.
 */
public class SystemServiceTest
{
	/**
	 * Tables the tests expect to hold rows per location; they are counted by account_id and
	 * location_id.
	 */
	private static final String[] LOCATION_TABLES = { "tbl_stores", "tbl_product_categories", "tbl_product_units",
			"tbl_manufactures", "tbl_suppliers", "tbl_supplier_balances", "tbl_areas", "tbl_tables", "tbl_system_params" };
	/**
	 * Customer tables, counted apart because insertLocation has to leave them empty for a fresh
	 * account.
	 */
	private static final String[] CUSTOMER_TABLES = { "tbl_customer_categories", "tbl_customers", "tbl_customer_balances" };
	/**
	 * Parameter names whose value the tests expect to be '1' for paid packages and '0' for the
	 * free one.
	 */
	private static final String[] PRO_PARAMS = { "SP_MANAGE_MODE", "SP_INVENTORY_PRODUCT_BALANCE",
			"SP_INVENTORY_PRODUCT_WHOLESALE_PRICE", "SP_PRODUCT_BARCODE", "SP_CUSTOMER_CARD_NUMBER", "SP_CUSTOMER_PREPAID_CARD" };
	/**
	 * Shared by all tests for random account ids and unit names.
	 */
	private static final Random RANDOM = new Random();

	private static EJBContainer container;
	/**
	 * Filled when the test instance is bound to "inject" in addUnitCodes, not by JUnit.
	 */
	@EJB
	private ISystemService systemService;
	@Resource
	private DataSource ezStoreDb;
	/**
	 * unitB also serves as the default product unit name passed to registration and
	 * insertLocation.
	 */
	private String unitA;
	private String unitB;
	/**
	 * Count of every 'UNIT' row after this test's two are added, used as the per-location unit
	 * total.
	 */
	private long unitCodes;

	@BeforeClass
	public static void start()
	{
		// One container for the whole class, so state left in the database by one test is visible
		// to later ones.
		container = EJBContainer.createEJBContainer();
	}

	@AfterClass
	public static void stop()
	{
		container.close();
	}

	@Before
	public void addUnitCodes() throws Exception
	{
		// Binding "inject" makes the embedded container inject systemService and ezStoreDb into
		// this instance; it has to run before any helper uses them.
		container.getContext().bind("inject", this);
		unitA = "U" + RANDOM.nextInt(1000000) + "a";
		unitB = "U" + RANDOM.nextInt(1000000) + "b";
		// One statement adds both codes; display_code equals code_value, so removeUnitCodes can
		// delete them by display_code.
		insert("insert into tbl_code_types (code_type, code_value, display_code) values ('UNIT', ?, ?), ('UNIT', ?, ?)", unitA, unitA, unitB, unitB);
		// Counts every 'UNIT' code in the table, not just these two, so expectations such as
		// unitCodes + 8 follow the whole table.
		unitCodes = count("select count(*) from tbl_code_types where code_type = 'UNIT'");
	}

	@After
	public void removeUnitCodes() throws Exception
	{
		// insert is reused for a delete; the statement has no generated keys, so it just returns
		// 0.
		insert("delete from tbl_code_types where display_code in (?, ?)", unitA, unitB);
	}

	@Test
	public void registerAccountCreatesEveryDefault() throws Exception
	{
		long accountId = newAccountId();
		register(accountId, SystemConsts.SERVICE_PACKAGE_BASIC);

		// Prefix reused by the simpler count queries below; accountId is a long, so it is
		// concatenated instead of bound.
		String account = " where account_id = " + accountId;
		assertEquals(1, count("select count(*) from tbl_stores" + account + " and location_id = 1 and store_type = '11' and is_default = '1'"));
		assertEquals(1, count("select count(*) from tbl_product_categories" + account + " and location_id = 1 and category_name = 'Nhóm'"));
		// One unit per 'UNIT' code plus eight time units, e.g. 12 codes give 20 rows.
		assertEquals(unitCodes + 8, count("select count(*) from tbl_product_units" + account + " and location_id = 1"));
		// The default unit is the one named unitB, with no unit type.
		assertEquals(1, count("select count(*) from tbl_product_units" + account + " and unit_type is null and is_default = '1' and unit_name = ?", unitB));
		assertEquals(8, count("select count(*) from tbl_product_units" + account + " and unit_type = '2' and time_qty = 1 and time_unit_id between 1 and 8"));
		assertEquals(1, count("select count(*) from tbl_manufactures" + account + " and location_id = 1"));
		// The default customer and its category sit at location 0, with code accountNo followed by
		// 'KH'.
		assertEquals(1, count("select count(*) from tbl_customers c join tbl_customer_categories g on g.customer_category_id = c.customer_category_id"
				+ " where c.account_id = ? and c.location_id = 0 and g.location_id = 0 and c.customer_code = ?", accountId, "A" + accountId + "KH"));
		// The default customer's balance is at location 1, copies its code and the location name
		// 'Loc', and starts at 0.
		assertEquals(1, count("select count(*) from tbl_customer_balances b join tbl_customers c on c.customer_id = b.customer_id"
				+ " where b.account_id = ? and b.location_id = 1 and b.location_name = 'Loc' and b.balance_amount = 0 and b.customer_code = c.customer_code", accountId));
		assertEquals(1, count("select count(*) from tbl_supplier_balances b join tbl_suppliers s on s.supplier_id = b.supplier_id"
				+ " where b.account_id = ? and b.location_id = 1 and b.loan_amount = 0 and b.supplier_name = s.supplier_name", accountId));
		assertEquals(1, count("select count(*) from tbl_tables t join tbl_areas a on a.area_id = t.area_id where t.account_id = ? and t.location_id = 1", accountId));
		// 20 parameters for the location plus 4 account-wide ones at location 0.
		assertEquals(20, count("select count(*) from tbl_system_params" + account + " and location_id = 1"));
		assertEquals(4, count("select count(*) from tbl_system_params" + account + " and location_id = 0"));
		// The basic package expects every pro parameter set to '1'.
		assertEquals(PRO_PARAMS.length, proParams(accountId, "1"));
	}

	@Test
	public void proModeFollowsServicePackage() throws Exception
	{
		for (Long serviceId : Arrays.asList(SystemConsts.SERVICE_PACKAGE_FREE, SystemConsts.SERVICE_PACKAGE_PRO, SystemConsts.SERVICE_PACKAGE_CHAIN))
		{
			long accountId = newAccountId();
			register(accountId, serviceId);
			// Only FREE gives '0'; PRO and CHAIN expect '1', like BASIC in the previous test.
			String value = SystemConsts.SERVICE_PACKAGE_FREE.equals(serviceId) ? "0" : "1";
			assertEquals("package " + serviceId, PRO_PARAMS.length, proParams(accountId, value));
		}
	}

	@Test
	public void shortRegisterAccountCreatesCustomerCategoryAndCustomer() throws Exception
	{
		long accountId = newAccountId();
		// Short overload: the customer code is still accountNo followed by 'KH', and no store is
		// made.
		systemService.registerAccount(accountId, "A" + accountId, "0900", "Khách lẻ", "KH", "Khách");

		assertEquals(1, count("select count(*) from tbl_customers c join tbl_customer_categories g on g.customer_category_id = c.customer_category_id"
				+ " where c.account_id = ? and c.customer_code = ? and g.category_name = 'Khách lẻ'", accountId, "A" + accountId + "KH"));
		assertEquals(0, count("select count(*) from tbl_stores where account_id = ?", accountId));
	}

	@Test
	public void insertLocationCreatesLocationDefaultsOnly() throws Exception
	{
		long accountId = newAccountId();
		// Location 2 is inserted for an account that was never registered.
		insertLocation(accountId, 2L);

		for (String table : LOCATION_TABLES)
		{
			assertTrue(table, rows(table, accountId, 2) > 0);
		}
		assertEquals(unitCodes + 8, rows("tbl_product_units", accountId, 2));
		assertEquals(20, rows("tbl_system_params", accountId, 2));
		assertEquals(1, count("select count(*) from tbl_supplier_balances where account_id = ? and location_name = 'Loc 2'", accountId));
		// insertLocation must add no account-wide parameters at location 0 and no customer rows.
		assertEquals(0, count("select count(*) from tbl_system_params where account_id = ? and location_id = 0", accountId));
		assertEquals(0, accountRows(accountId, CUSTOMER_TABLES));
	}

	@Test
	public void garbageCollectorRemovesAgedRowsOnly() throws Exception
	{
		// A status '0' row one minute past 30 days is expected gone and one at 29 days kept; the
		// status '1' row is expected to stay even at 40 days.
		long heldOld = insert("insert into tbl_pos_balances (pos_session_status, from_dttm) values ('0', ?)", ago(30, 1));
		long heldNew = insert("insert into tbl_pos_balances (pos_session_status, from_dttm) values ('0', ?)", ago(29, 0));
		long openOld = insert("insert into tbl_pos_balances (pos_session_status, from_dttm) values ('1', ?)", ago(40, 0));
		// tbl_pos rows carry no date; the assertions expect posOld gone and posNew kept, matching
		// the ages of their tbl_pos_status rows.
		long posOld = insert("insert into tbl_pos () values ()");
		long posNew = insert("insert into tbl_pos () values ()");
		long statusOld = insert("insert into tbl_pos_status (pos_id, upd_dttm) values (?, ?)", posOld, ago(30, 1));
		long statusNew = insert("insert into tbl_pos_status (pos_id, upd_dttm) values (?, ?)", posNew, ago(29, 0));
		// Invoice logs use a longer window: a row 91 days old goes and one 60 days old stays.
		long invoiceOld = insert("insert into tbl_invoice_logs (log_date) values (?)", ago(91, 0));
		long invoiceNew = insert("insert into tbl_invoice_logs (log_date) values (?)", ago(60, 0));
		long actionOld = insert("insert into tbl_action_logs (action_date) values (?)", ago(30, 1));
		long actionNew = insert("insert into tbl_action_logs (action_date) values (?)", ago(29, 0));

		systemService.garbageCollector();

		// Summing exists() turns many checks into one: all five aged rows must be gone (sum 0) and
		// all six recent ones present (sum 6).
		assertEquals(0, exists("tbl_pos_balances", "pos_balance_id", heldOld) + exists("tbl_pos", "pos_id", posOld)
				+ exists("tbl_pos_status", "pos_status_id", statusOld) + exists("tbl_invoice_logs", "invoice_log_id", invoiceOld)
				+ exists("tbl_action_logs", "action_log_id", actionOld));
		assertEquals(6, exists("tbl_pos_balances", "pos_balance_id", heldNew) + exists("tbl_pos_balances", "pos_balance_id", openOld)
				+ exists("tbl_pos", "pos_id", posNew) + exists("tbl_pos_status", "pos_status_id", statusNew)
				+ exists("tbl_invoice_logs", "invoice_log_id", invoiceNew) + exists("tbl_action_logs", "action_log_id", actionNew));
	}

	@Test
	public void deleteOrderTempRemovesRowsThreeDaysOld() throws Exception
	{
		String[][] tables = { { "tbl_invoice_codes", "invoice_code_id" }, { "tbl_order_codes", "order_code_id" },
				{ "tbl_order_temps", "order_temp_id" }, { "tbl_order_detail_temps", "order_detail_temp_id" } };
		long[][] ids = new long[tables.length][];
		for (int i = 0; i < tables.length; i++)
		{
			String sql = "insert into " + tables[i][0] + " (reg_dttm) values (?)";
			// Per table, one row three days and a minute old and one two days old; only the first
			// should go, so the cut-off lies between them.
			ids[i] = new long[] { insert(sql, ago(3, 1)), insert(sql, ago(2, 0)) };
		}

		systemService.deleteOrderTemp();

		for (int i = 0; i < tables.length; i++)
		{
			assertEquals(tables[i][0], 0, exists(tables[i][0], tables[i][1], ids[i][0]));
			assertEquals(tables[i][0], 1, exists(tables[i][0], tables[i][1], ids[i][1]));
		}
	}

	@Test
	public void deleteLocationRemovesThatLocationOnlyWhenAsked() throws Exception
	{
		long accountId = newAccountId();
		register(accountId, SystemConsts.SERVICE_PACKAGE_FREE);
		insertLocation(accountId, 2L);
		// An extra customer balance at location 2 checks that customer tables are also cleared per
		// location.
		insert("insert into tbl_customer_balances (customer_id, account_id, location_id) values (0, ?, 2)", accountId);
		// Account total across all twelve tables, taken before any delete.
		long before = accountRows(accountId);

		// With deleteFlag false nothing may change.
		systemService.deleteLocation(accountId, 2L, false);
		assertEquals(before, accountRows(accountId));

		systemService.deleteLocation(accountId, 2L, true);
		for (String table : LOCATION_TABLES)
		{
			assertEquals(table, 0, rows(table, accountId, 2));
			assertTrue(table, rows(table, accountId, 1) > 0);
		}
		// Location 2's customer balance goes, location 1's stays, and the account-wide parameters
		// and customer at location 0 survive.
		assertEquals(0, rows("tbl_customer_balances", accountId, 2));
		assertEquals(1, rows("tbl_customer_balances", accountId, 1));
		assertEquals(4, rows("tbl_system_params", accountId, 0));
		assertEquals(1, rows("tbl_customers", accountId, 0));
	}

	@Test
	public void clearLocationDataKeepsDefaultsAndParameters() throws Exception
	{
		long accountId = newAccountId();
		register(accountId, SystemConsts.SERVICE_PACKAGE_FREE);
		// Taken before the six non-default rows are added.
		long before = accountRows(accountId);
		insert("insert into tbl_stores (is_default, account_id, location_id) values ('0', ?, 1)", accountId);
		insert("insert into tbl_areas (account_id, location_id) values (?, 1)", accountId);
		long supplierId = insert("insert into tbl_suppliers (is_default, account_id, location_id) values ('0', ?, 1)", accountId);
		insert("insert into tbl_supplier_balances (supplier_id, account_id, location_id) values (?, ?, 1)", supplierId, accountId);
		long customerId = insert("insert into tbl_customers (is_default, account_id, location_id) values ('0', ?, 1)", accountId);
		insert("insert into tbl_customer_balances (customer_id, account_id, location_id) values (?, ?, 1)", customerId, accountId);

		systemService.clearLocationData(accountId, 1L);

		// Net result is unitCodes rows fewer and one more than before the extra inserts, e.g. 50
		// rows with 12 codes become 39, while location 1 keeps one balance of each kind and its 20
		// parameters.
		assertEquals(before - unitCodes + 1, accountRows(accountId));
		assertEquals(1, rows("tbl_customer_balances", accountId, 1));
		assertEquals(1, rows("tbl_supplier_balances", accountId, 1));
		assertEquals(20, rows("tbl_system_params", accountId, 1));
	}

	@Test
	public void deleteAccountRemovesOnlyThatAccount() throws Exception
	{
		long accountId = newAccountId();
		long otherId = newAccountId();
		register(accountId, SystemConsts.SERVICE_PACKAGE_PRO);
		register(otherId, SystemConsts.SERVICE_PACKAGE_PRO);
		// count() returns the first column of the first row, so here it looks up the single
		// customer id.
		long customerId = count("select customer_id from tbl_customers where account_id = ?", accountId);
		// A pipeline row for that customer checks that deleteAccount also clears
		// tbl_customer_pipelines.
		systemService.updateCustomerPipeline(Collections.singletonList(pipeline(customerId, new Date(), null)), null);
		// The other account's total, taken to prove it stays untouched.
		long other = accountRows(otherId);

		systemService.deleteAccount(accountId);

		assertEquals(0, accountRows(accountId));
		assertEquals(0, count("select count(*) from tbl_customer_pipelines where customer_id = ?", customerId));
		assertEquals(other, accountRows(otherId));
	}

	@Test
	public void updateCustomerPipelineStoresAndRefreshes() throws Exception
	{
		long customerId = insert("insert into tbl_customers (account_no) values ('P')");
		long otherId = insert("insert into tbl_customers (account_no) values ('P')");
		Date regDttm = at(2026, 1, 1);
		// Two identical entries for one customer must give two rows, so inserts are not
		// deduplicated; the update list is empty, not null.
		systemService.updateCustomerPipeline(Arrays.asList(pipeline(customerId, regDttm, null), pipeline(customerId, regDttm, null),
				pipeline(otherId, regDttm, null)), new ArrayList<CustomerPipeline>());
		assertEquals(2, count("select count(*) from tbl_customer_pipelines where customer_id = ? and reg_dttm = ? and upd_dttm is null", customerId, regDttm));

		Date updDttm = at(2026, 2, 1);
		// One update entry with updDttm set must reach both of this customer's rows and leave the
		// other customer's row alone; the insert list is null.
		systemService.updateCustomerPipeline(null, Collections.singletonList(pipeline(customerId, null, updDttm)));

		assertEquals(2, count("select count(*) from tbl_customer_pipelines where customer_id = ? and upd_dttm = ?", customerId, updDttm));
		assertEquals(1, count("select count(*) from tbl_customer_pipelines where customer_id = ? and upd_dttm is null", otherId));
	}

	@Test
	public void viewCustomerPipelineFiltersByAccountStatusAndWindow() throws Exception
	{
		String accountNo = "V" + newAccountId();
		// registered falls inside the window by its registration time and updated by an update
		// time equal to fromDate, so the start is inclusive. atEnd is updated exactly at toDate
		// and expected out, so the end is exclusive. before was last updated the day before
		// fromDate, and the status '9' row and the other account number never appear.
		long registered = viewPipeline(accountNo, "1", at(2026, 3, 10), null);
		long updated = viewPipeline(accountNo, "1", at(2026, 1, 1), at(2026, 3, 1));
		long atEnd = viewPipeline(accountNo, "1", at(2026, 4, 1), at(2026, 4, 1));
		long before = viewPipeline(accountNo, "1", at(2026, 1, 1), at(2026, 2, 28));
		viewPipeline(accountNo, "9", at(2026, 3, 10), null);
		viewPipeline(accountNo + "X", "1", at(2026, 3, 10), null);

		assertEquals(new HashSet<Long>(Arrays.asList(registered, updated)),
				ids(systemService.getViewCustomerPipelineByUpdateDate(accountNo, at(2026, 3, 1), at(2026, 4, 1))));
		// With toDate null the test expects all four status '1' rows of the account, including the
		// one last updated before fromDate.
		assertEquals(new HashSet<Long>(Arrays.asList(registered, updated, atEnd, before)),
				ids(systemService.getViewCustomerPipelineByUpdateDate(accountNo, at(2026, 3, 1), null)));
	}

	private void register(long accountId, Long serviceId)
	{
		// Fixed defaults: location 1 named 'Loc', state 79 and unitB as the default unit name;
		// these are the values the assertions check.
		systemService.registerAccount(accountId, "A" + accountId, "0900", 79L, "Q1", serviceId, 1L, "Loc", 1L, "Kho", "Nhóm",
				unitB, "NSX", "Khách lẻ", "KH", "Khách", "NCC", "Khu", "Bàn");
	}

	private void insertLocation(long accountId, Long locationId)
	{
		// Names the location "Loc " plus its id, e.g. "Loc 2", and always uses the free package.
		systemService.insertLocation(accountId, "A" + accountId, locationId, "Loc " + locationId, "0900", 79L, "Q1", "admin",
				SystemConsts.SERVICE_PACKAGE_FREE, "Kho", "Nhóm", unitB, "NSX", "NCC", "Khu", "Bàn");
	}

	private long viewPipeline(String accountNo, String dispStatus, Date regDttm, Date updDttm) throws Exception
	{
		// Each view row gets its own customer, so its pipeline id can be found by customer id.
		long customerId = insert("insert into tbl_customers (account_no, disp_status) values (?, ?)", accountNo, dispStatus);
		systemService.updateCustomerPipeline(Collections.singletonList(pipeline(customerId, regDttm, updDttm)), null);
		// count() reads the first column, here the id of the single pipeline row.
		return count("select customer_pipeline_id from tbl_customer_pipelines where customer_id = ?", customerId);
	}

	private CustomerPipeline pipeline(Long customerId, Date regDttm, Date updDttm)
	{
		CustomerPipeline cp = new CustomerPipeline();
		cp.setCustomerId(customerId);
		cp.setRegDttm(regDttm);
		cp.setUpdDttm(updDttm);
		return cp;
	}

	private Set<Long> ids(List<ViewCustomerPipeline> list)
	{
		Set<Long> ids = new HashSet<Long>();
		for (ViewCustomerPipeline view : list)
		{
			ids.add(view.getCustomerPipelineId());
		}
		return ids;
	}

	private long proParams(long accountId, String value) throws Exception
	{
		// The parameter names are constants joined into the IN list, e.g.
		// ('SP_MANAGE_MODE','SP_INVENTORY_PRODUCT_BALANCE',…); only accountId and value are bound.
		return count("select count(*) from tbl_system_params where account_id = ? and param_value = ? and param_name in ('"
				+ String.join("','", PRO_PARAMS) + "')", accountId, value);
	}

	private long rows(String table, long accountId, long locationId) throws Exception
	{
		// Table names cannot be bound as parameters, so they are concatenated from the tests' own
		// constants.
		return count("select count(*) from " + table + " where account_id = ? and location_id = ?", accountId, locationId);
	}

	private long accountRows(long accountId) throws Exception
	{
		// Sums every location and customer table, twelve in all, for one account.
		return accountRows(accountId, LOCATION_TABLES) + accountRows(accountId, CUSTOMER_TABLES);
	}

	private long accountRows(long accountId, String[] tables) throws Exception
	{
		long total = 0;
		for (String table : tables)
		{
			total += count("select count(*) from " + table + " where account_id = ?", accountId);
		}
		return total;
	}

	private long exists(String table, String key, long id) throws Exception
	{
		return count("select count(*) from " + table + " where " + key + " = ?", id);
	}

	private long newAccountId()
	{
		// Ids from 1,000,000 to 1,000,999,999, since nextInt returns 0 to 999,999,999.
		return 1000000L + RANDOM.nextInt(1000000000);
	}

	private Date ago(int days, int minutes)
	{
		// The 24L forces long arithmetic; e.g. ago(30, 1) is 43,201 minutes, or 2,592,060,000 ms,
		// before now.
		return new Date(System.currentTimeMillis() - (days * 24L * 60 + minutes) * 60000L);
	}

	private Date at(int year, int month, int day)
	{
		// Zero-padding gives the yyyy-mm-dd hh:mm:ss form that Timestamp.valueOf needs, at
		// midnight local time.
		return Timestamp.valueOf(String.format("%d-%02d-%02d 00:00:00", year, month, day));
	}

	private long count(String sql, Object... args) throws Exception
	{
		// Each call takes a fresh connection from the DataSource, and try-with-resources closes
		// result set, statement and connection in reverse order.
		try (Connection connection = ezStoreDb.getConnection(); PreparedStatement statement = prepare(connection, sql, args);
				ResultSet rs = statement.executeQuery())
		{
			// An empty result gives 0; otherwise the first column of the first row, which lets
			// count double as a single-value lookup.
			return rs.next() ? rs.getLong(1) : 0;
		}
	}

	private long insert(String sql, Object... args) throws Exception
	{
		try (Connection connection = ezStoreDb.getConnection(); PreparedStatement statement = prepare(connection, sql, args))
		{
			statement.executeUpdate();
			try (ResultSet rs = statement.getGeneratedKeys())
			{
				// Statements without a generated key, such as the delete in removeUnitCodes,
				// return 0.
				return rs.next() ? rs.getLong(1) : 0;
			}
		}
	}

	private PreparedStatement prepare(Connection connection, String sql, Object... args) throws Exception
	{
		// Generated keys are requested on every statement so insert can read them; count ignores
		// them.
		PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < args.length; i++)
		{
			Object arg = args[i];
			// java.util.Date values are wrapped as Timestamp so setObject binds the time of day
			// too; a Timestamp argument is itself a Date and is rewrapped with the same
			// milliseconds.
			statement.setObject(i + 1, arg instanceof Date ? new Timestamp(((Date) arg).getTime()) : arg);
		}
		return statement;
	}
}
