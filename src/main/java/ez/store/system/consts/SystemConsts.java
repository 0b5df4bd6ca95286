/*
 * Holds shared constants: codes for customer types, record and status states, service packages,
 * user types, stores, units and time units, plus parameter-name strings and the code values those
 * parameters may take. Nothing here computes anything or holds changing state. String and int
 * fields are compile-time constants, while the Long fields are boxed objects. Most codes are short
 * digit strings reused across unrelated groups, so a value such as "1" only has meaning together
 * with the field it came from. Compare with equals, because == on a String or Long tests object
 * identity, not content.
 */
package ez.store.system.consts;

/**
 * Every field is static, so callers read them through the class name; the class keeps the implicit
 * public constructor, but an instance would carry nothing. Mixing "final static" and "static
 * final" makes no difference in Java.
 */
public class SystemConsts {
	/**
	 * Customer type codes are digit strings; CUSTOMER_TYPE_SPY is "0" and is declared last, so the
	 * order of the codes does not follow the order of the fields.
	 */
	public final static String CUSTOMER_TYPE_CUSTOMER = "1";
	public final static String CUSTOMER_TYPE_PROSPECT = "2";
	public final static String CUSTOMER_TYPE_CUSTOMER_FROM_COMPETITOR = "3";
	public final static String CUSTOMER_TYPE_SPY = "0";
	
	/**
	 * STATUS_ACTIVE and STATUS_INACTIVE share "1" and "7" with RECORD_ACTIVE and RECORD_INACTIVE
	 * below, so a stored "7" equals both constants; RECORD_* only adds "3" and "9".
	 */
	public final static String STATUS_ACTIVE = "1";
	public final static String STATUS_INACTIVE = "7";
	
	/**
	 * The "1"/"0" pair here is the same text as PRODUCT_UNIT_DEFAULT/NOT_DEFAULT and
	 * SYSTEM_PARAM_VALUE_YES/NO, so a flag matching one of these pairs also matches the other two.
	 */
	public static final String IS_DEFAULT = "1";
	public static final String IS_NOT_DEFAULT = "0";
	
	/**
	 * Service package ids are boxed Long values 1 to 4 rather than strings, so compare them with
	 * equals or unbox them first; a String "1" never equals the Long 1L.
	 */
	public final static Long SERVICE_PACKAGE_FREE = 1L;
	public final static Long SERVICE_PACKAGE_BASIC = 2L;
	public final static Long SERVICE_PACKAGE_PRO = 3L;
	public final static Long SERVICE_PACKAGE_CHAIN = 4L;
	
	/**
	 * Record states use the gaps "1", "3", "7", "9"; a value outside these four matches none of
	 * them, and any check built only on these constants falls through for it.
	 */
	public final static String RECORD_ACTIVE = "1";
	public final static String RECORD_UNACTIVATE = "3";
	public final static String RECORD_INACTIVE = "7";
	public final static String RECORD_DELETE = "9";
	
	/**
	 * RESET_PASSWORD_VALID_DATE is a plain int, unlike the string states beside it, so it can go
	 * straight into arithmetic; its unit is not fixed here.
	 */
	public static final String RESET_PASSWORD_ACTIVE = "1";
	public static final String RESET_PASSWORD_INACTIVE = "7";
	public static final int RESET_PASSWORD_VALID_DATE = 1;
	
	/**
	 * User types are "1" and "2"; the same texts are also CUSTOMER_TYPE_CUSTOMER and
	 * CUSTOMER_TYPE_PROSPECT, so check against the group that matches the field being read.
	 */
	public final static String USER_TYPE_ADMIN = "1";
	public final static String USER_TYPE_USER = "2";
	
	public static final String PRODUCT_UNIT_DEFAULT = "1";
	public static final String PRODUCT_UNIT_NOT_DEFAULT = "0";
	
	/**
	 * Parameter names: each string is matched as exact text, so renaming a field only changes
	 * source code, but editing a string changes the text every caller passes on, and anything
	 * keyed by the old text stops matching.
	 */
	public static final String SYSTEM_PARAM_NAME_MANAGE_MODE = "SP_MANAGE_MODE"; 
	public static final String SYSTEM_PARAM_NAME_FORMAT_NUMBER = "SP_FORMAT_NUMBER";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_SELL_NEGATIVE = "SP_INVENTORY_SELL_NEGATIVE";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_SELL_REDUCTION = "SP_INVENTORY_SELL_REDUCTION";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_BALANCE = "SP_INVENTORY_PRODUCT_BALANCE";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_MIN_QTY = "SP_INVENTORY_PRODUCT_MIN_QTY";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_MAX_QTY = "SP_INVENTORY_PRODUCT_MAX_QTY";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_WHOLESALE_PRICE = "SP_INVENTORY_PRODUCT_WHOLESALE_PRICE";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRODUCT_WHOLESALE_DELETE = "SP_INVENTORY_PRODUCT_WHOLESALE_DELETE";
	public static final String SYSTEM_PARAM_NAME_SALE_VIEW_WHOLESALE_PRICE = "SP_SALE_VIEW_WHOLESALE_PRICE";
	public static final String SYSTEM_PARAM_NAME_STOREKEEPER_VIEW_WHOLESALE_PRICE = "SP_STOREKEEPER_VIEW_WHOLESALE_PRICE";
	public static final String SYSTEM_PARAM_NAME_STOREKEEPER_VIEW_PRICE = "SP_STOREKEEPER_VIEW_PRICE";	
	public static final String SYSTEM_PARAM_NAME_STOREKEEPER_EDIT_PRICE = "SP_STOREKEEPER_EDIT_PRICE";
	public static final String SYSTEM_PARAM_NAME_SELL_DEBIT = "SP_SELL_DEBIT";
	public static final String SYSTEM_PARAM_NAME_PRODUCT_BARCODE = "SP_PRODUCT_BARCODE";
	public static final String SYSTEM_PARAM_NAME_PRODUCT_MATERIAL = "SP_PRODUCT_MATERIAL";
	public static final String SYSTEM_PARAM_NAME_EXPORT_PRODUCT_EXCEL = "SP_EXPORT_PRODUCT_EXCEL";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_MATERIAL_BALANCE = "SP_INVENTORY_MATERIAL_BALANCE";
	public static final String SYSTEM_PARAM_NAME_CUSTOMER_CARD_NUMBER = "SP_CUSTOMER_CARD_NUMBER";
	public static final String SYSTEM_PARAM_NAME_CUSTOMER_PREPAID_CARD = "SP_CUSTOMER_PREPAID_CARD";
	public static final String SYSTEM_PARAM_NAME_CUSTOMER_PREPAID_CARD_PIN_CODE = "SP_CUSTOMER_PREPAID_CARD_PIN_CODE";
	public static final String SYSTEM_PARAM_NAME_START_SESSION = "SP_START_SESSION";
	public static final String SYSTEM_PARAM_NAME_SELL_RETURN = "SP_SELL_RETURN";
	public static final String SYSTEM_PARAM_NAME_SELL_VAT_OPTION = "SP_SELL_VAT_OPTION";
	public static final String SYSTEM_PARAM_NAME_SELL_VAT_VALUE = "SP_SELL_VAT_VALUE";
	public static final String SYSTEM_PARAM_NAME_SELL_MODE = "SP_SELL_MODE";
	public static final String SYSTEM_PARAM_NAME_SELL_INVOICE_TYPE = "SP_SELL_INVOICE_TYPE";
	public static final String SYSTEM_PARAM_NAME_SELL_PRINT_INVOICE = "SP_SELL_PRINT_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SELL_PRINT_CONFIRM = "SP_SELL_PRINT_CONFIRM";
	public static final String SYSTEM_PARAM_NAME_SELL_PAPER_SIZE = "SP_SELL_PAPER_SIZE";
	public static final String SYSTEM_PARAM_NAME_SELL_PRINT_NUMBER = "SP_SELL_PRINT_NUMBER";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRINT_INVOICE = "SP_INVENTORY_PRINT_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SELL_RECEIPT_TITLE = "SP_SELL_RECEIPT_TITLE";
	public static final String SYSTEM_PARAM_NAME_SELL_RECEIPT_FOOTER = "SP_SELL_RECEIPT_FOOTER";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT = "SP_CURRENCY_UNIT";
	public static final String SYSTEM_PARAM_NAME_PRINT_PAYING_INVOICE = "SP_PRINT_PAYING_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SELL_STOCK_OUT_TITLE = "SP_SELL_STOCK_OUT_TITLE";
	public static final String SYSTEM_PARAM_NAME_SELL_EDIT_PRICE = "SP_SELL_EDIT_PRICE";
	public static final String SYSTEM_PARAM_NAME_SELL_EDIT_NOTE = "SP_SELL_EDIT_NOTE";
	/**
	 * These two names have no SP_ prefix, unlike their neighbours; keep the text exactly as
	 * written, because adding the prefix would produce a different key.
	 */
	public static final String SYSTEM_PARAM_NAME_CUSTOMER_LOAN_LIMIT = "CUSTOMER_LOAN_LIMIT";
	public static final String SYSTEM_PARAM_NAME_CUSTOMER_LOAN_LIMIT_AMOUNT = "CUSTOMER_LOAN_LIMIT_AMOUNT";
	public static final String SYSTEM_PARAM_NAME_PRINT_INVOICE_BARCODE = "SP_PRINT_INVOICE_BARCODE";
	public static final String SYSTEM_PARAM_NAME_ORDER_RECEIPT_TITLE = "SP_ORDER_RECEIPT_TITLE";
	public static final String SYSTEM_PARAM_NAME_PRINT_CUSTOMER_LOAN = "SP_PRINT_CUSTOMER_LOAN";
	public static final String SYSTEM_PARAM_NAME_SYNCHRONIZE_ORDER_BETWEEN_POS = "SP_SYNCHRONIZE_ORDER_BETWEEN_POS";
	public static final String SYSTEM_PARAM_NAME_SALE_VIEW_INVOICE = "SP_SALE_VIEW_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SALE_VIEW_OTHER_ORDER = "SP_SALE_VIEW_OTHER_ORDER";
	public static final String SYSTEM_PARAM_NAME_SALE_VIEW_OTHER_INVOICE = "SP_SALE_VIEW_OTHER_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SALE_EDIT_PRODUCT = "SP_SALE_EDIT_PRODUCT";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_MODE = "SP_INVENTORY_MODE";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PAPER_SIZE = "SP_INVENTORY_PAPER_SIZE";
	public static final String SYSTEM_PARAM_NAME_INVENTORY_PRINT_NUMBER = "SP_INVENTORY_PRINT_NUMBER";
	public static final String SYSTEM_PARAM_NAME_EMAIL_MARKETING_APPROVAL = "SP_EMAIL_MARKETING_APPROVAL";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE = "SP_SELL_DELETE_PAYING_INVOICE";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE_REQUIRE_PASSWORD = "SP_SELL_DELETE_PAYING_INVOICE_REQUIRE_PASSWORD";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_PAYING_INVOICE_PASSWORD = "SP_SELL_DELETE_PAYING_INVOICE_PASSWORD";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER = "SP_SELL_DELETE_ORDER";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_REQUIRE_PASSWORD = "SP_SELL_DELETE_ORDER_REQUIRE_PASSWORD";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_PASSWORD = "SP_SELL_DELETE_ORDER_PASSWORD";
	public static final String SYSTEM_PARAM_NAME_SELL_DELETE_ORDER_TIME = "SP_SELL_DELETE_ORDER_TIME";
	public static final String SYSTEM_PARAM_NAME_SALE_CONFIRM_ORDER = "SP_SALE_CONFIRM_ORDER";
	public static final String SYSTEM_PARAM_NAME_PAYMENT_BY_BANK = "SP_PAYMENT_BY_BANK";
	public static final String SYSTEM_PARAM_NAME_PAYMENT_BY_PREPAID = "SP_PAYMENT_BY_PREPAID";
	/**
	 * Only the names of the mail settings live here; the server, user, password and port values
	 * themselves are not stored in this class.
	 */
	public static final String SYSTEM_PARAM_NAME_SMTP_SERVER = "SP_SMTP_SERVER";
	public static final String SYSTEM_PARAM_NAME_SMTP_USER = "SP_SMTP_USER";
	public static final String SYSTEM_PARAM_NAME_SMTP_PASSWORD = "SP_SMTP_PASSWORD";
	public static final String SYSTEM_PARAM_NAME_SMTP_PORT = "SP_SMTP_PORT";
	
	/**
	 * Manage mode uses "0" and "1", the same text as SYSTEM_PARAM_VALUE_NO and
	 * SYSTEM_PARAM_VALUE_YES.
	 */
	public static final String SYSTEM_PARAM_VALUE_MANAGE_MODE_SIMPLE = "0";
	public static final String SYSTEM_PARAM_VALUE_MANAGE_MODE_PRO = "1";
	
	/**
	 * Number format values are lowercase two-letter ISO 639-1 language codes, compared as plain
	 * strings, so "VI" would not match.
	 */
	public static final String SYSTEM_PARAM_VALUE_FORMAT_NUMBER_VI = "vi";
	public static final String SYSTEM_PARAM_VALUE_FORMAT_NUMBER_EN = "en";
	
	public static final String SYSTEM_PARAM_VALUE_SELL_MODE_NORMAL = "1";
	public static final String SYSTEM_PARAM_VALUE_SELL_MODE_QUICK = "2";
	
	/**
	 * Paper size codes are ids, not dimensions: the 80 layout is "1" and 57 is "3", so comparing
	 * the codes numerically says nothing about which paper is larger.
	 */
	public static final String SYSTEM_PARAM_VALUE_PAPER_SIZE_80 = "1";
	public static final String SYSTEM_PARAM_VALUE_PAPER_SIZE_A4 = "2";
	public static final String SYSTEM_PARAM_VALUE_PAPER_SIZE_57 = "3";
	public static final String SYSTEM_PARAM_VALUE_PAPER_SIZE_A5 = "4";
	
	/**
	 * Despite NAME in the field names, these strings are ISO 4217 currency codes rather than SP_
	 * parameter names, and are case-sensitive when compared with equals.
	 */
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_VND = "VND";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_USD = "USD";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_AUD = "AUD";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_EUR = "EUR";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_GBP = "GBP";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_NGN = "NGN";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_ISK = "ISK";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_ZAR = "ZAR";
	public static final String SYSTEM_PARAM_NAME_CURRENCY_UNIT_MZN = "MZN";
	
	/**
	 * Invoice type codes "1" and "2" overlap with SELL_MODE_NORMAL and SELL_MODE_QUICK, so a
	 * stored value only makes sense next to the parameter it was read for.
	 */
	public static final String SYSTEM_PARAM_VALUE_SELL_INVOICE_TYPE_POS = "1";
	public static final String SYSTEM_PARAM_VALUE_SELL_INVOICE_TYPE_INVENTORY = "2";
	
	/**
	 * Generic yes/no values; "1" means yes and "0" means no. Any other text, including an empty
	 * string, matches neither.
	 */
	public static final String SYSTEM_PARAM_VALUE_YES = "1";
	public static final String SYSTEM_PARAM_VALUE_NO = "0";
	
	/**
	 * Store types are two-character strings, and the leading zero in "01" is significant:
	 * "01".equals("1") is false, and parsing to a number would make "01" and "1" the same.
	 */
	public final static String STORE_TYPE_KHO_NHAP = "10";
	public final static String STORE_TYPE_KHO_XUAT = "01";
	public final static String STORE_TYPE_KHO_NHAP_XUAT = "11";
	
	/**
	 * Balance status codes "1" and "2" are strings like the rest, even though they could be read
	 * as counts.
	 */
	public static final String BALANCE_STATUS_TODAY = "1";
	public static final String BALANCE_STATUS_PAST = "2";
	
	/**
	 * CODE_TYPE_* uses words while UNIT_TYPE_* below uses digits, so a value from one group never
	 * equals a value from the other.
	 */
	public static final String CODE_TYPE_UNIT = "UNIT";
	public static final String CODE_TYPE_TIME = "TIME";
	
	public static final String UNIT_TYPE_PRODUCT = "1";
	public static final String UNIT_TYPE_TIME = "2";
	
	/**
	 * Time unit ids are boxed Long values 1 to 8 in declaration order from YEAR to SECOND; use
	 * equals, or longValue() for ordering, because < and > on Long unbox and throw
	 * NullPointerException on a null.
	 */
	public static final Long TIME_UNIT_YEAR = 1L;
	public static final Long TIME_UNIT_QUARTER = 2L;
	public static final Long TIME_UNIT_MONTH = 3L;
	public static final Long TIME_UNIT_WEEK = 4L;
	public static final Long TIME_UNIT_DAY = 5L;
	public static final Long TIME_UNIT_HOUR = 6L;
	public static final Long TIME_UNIT_MINUTE = 7L;
	public static final Long TIME_UNIT_SECOND = 8L;
	
	/**
	 * Each barcode layout has a NAME key paired with a VALUE constant of the same suffix; the
	 * values are numbers held as strings, so arithmetic needs parsing, e.g. Integer.parseInt("25")
	 * gives 25, while non-digit text would throw NumberFormatException.
	 */
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5 = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A5 = "25";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A5 = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A5";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A5 = "57";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4 = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4 = "33";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4 = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4 = "60";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CN = "25";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CN = "40";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_100_CP = "25";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_100_CP = "40";
	
	/**
	 * The A4_180 layouts use "42" for both margin and height, while the A4_100 layouts use "25"
	 * and "40", so margin and height are set separately for each layout rather than derived from
	 * each other.
	 */
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CN = "42";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CN = "42";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP = "SP_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_MARGIN_BARCODE_FORMAT_TYPE_A4_180_CP = "42";
	
	public static final String SYSTEM_PARAM_NAME_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP = "SP_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP";
	public static final String SYSTEM_PARAM_VALUE_HEIGHT_BARCODE_FORMAT_TYPE_A4_180_CP = "42";
}
