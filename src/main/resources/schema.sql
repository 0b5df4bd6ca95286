-- Schema of the system module: one table per entity, the tables that only native SQL names,
-- the customer pipeline view and the clean-up procedures.

create table tbl_code_types (
	code_type_id bigint auto_increment primary key,
	code_type varchar(20) not null,
	code_value varchar(50),
	display_code varchar(100)
);

create table tbl_stores (
	store_id bigint auto_increment primary key,
	store_name varchar(255),
	store_type varchar(2),
	address varchar(255),
	phone varchar(50),
	state_id bigint,
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_product_categories (
	product_category_id bigint auto_increment primary key,
	category_name varchar(255),
	parent_id bigint,
	level_depth int,
	tree_path varchar(255),
	margin_rate decimal(19,4),
	commission_rate decimal(19,4),
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_product_units (
	product_unit_id bigint auto_increment primary key,
	unit_name varchar(100),
	unit_type varchar(1),
	time_qty int,
	time_unit_id bigint,
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_manufactures (
	manufacture_id bigint auto_increment primary key,
	manufacture_name varchar(255),
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_customer_categories (
	customer_category_id bigint auto_increment primary key,
	category_name varchar(255),
	parent_id bigint,
	level_depth int,
	tree_path varchar(255),
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_customers (
	customer_id bigint auto_increment primary key,
	customer_code varchar(100),
	customer_type varchar(1),
	customer_full_name varchar(255),
	customer_category_id bigint,
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	state_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_customer_balances (
	customer_balance_id bigint auto_increment primary key,
	customer_id bigint,
	customer_code varchar(100),
	customer_full_name varchar(255),
	balance_date datetime,
	balance_status varchar(1),
	balance_amount decimal(19,4),
	loan_limit decimal(19,4),
	loan_amount decimal(19,4),
	turnover decimal(19,4),
	loyalty_points decimal(19,4),
	order_amount decimal(19,4),
	deposit_amount decimal(19,4),
	reduction_amount decimal(19,4),
	payment_by_cash decimal(19,4),
	payment_by_bank decimal(19,4),
	payment_by_voucher decimal(19,4),
	payment_by_prepaid decimal(19,4),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	location_name varchar(255),
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_customer_pipelines (
	customer_pipeline_id bigint auto_increment primary key,
	customer_id bigint,
	reg_dttm datetime,
	upd_dttm datetime
);

create table tbl_suppliers (
	supplier_id bigint auto_increment primary key,
	supplier_name varchar(255),
	phone varchar(50),
	state_id bigint,
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_supplier_balances (
	supplier_balance_id bigint auto_increment primary key,
	supplier_id bigint,
	supplier_name varchar(255),
	balance_date datetime,
	balance_status varchar(1),
	balance_amount decimal(19,4),
	loan_limit decimal(19,4),
	loan_amount decimal(19,4),
	turnover decimal(19,4),
	loyalty_points decimal(19,4),
	order_amount decimal(19,4),
	deposit_amount decimal(19,4),
	reduction_amount decimal(19,4),
	payment_by_cash decimal(19,4),
	payment_by_bank decimal(19,4),
	payment_by_voucher decimal(19,4),
	payment_by_prepaid decimal(19,4),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	location_name varchar(255),
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_areas (
	area_id bigint auto_increment primary key,
	area_name varchar(255),
	parent_id bigint,
	level_depth int,
	tree_path varchar(255),
	position int,
	service_price decimal(19,4),
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_tables (
	table_id bigint auto_increment primary key,
	table_name varchar(255),
	area_id bigint,
	top_position decimal(19,4),
	left_position decimal(19,4),
	service_price decimal(19,4),
	disp_status varchar(1),
	is_default varchar(1),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

create table tbl_system_params (
	system_param_id bigint auto_increment primary key,
	param_name varchar(100),
	param_value varchar(255),
	account_id bigint,
	account_no varchar(50),
	location_id bigint,
	reg_dttm datetime,
	reg_user varchar(100)
);

-- Tables that only the clean-up jobs name
create table tbl_pos_balances (
	pos_balance_id bigint auto_increment primary key,
	pos_session_status varchar(1),
	from_dttm datetime
);

create table tbl_pos (
	pos_id bigint auto_increment primary key
);

create table tbl_pos_status (
	pos_status_id bigint auto_increment primary key,
	pos_id bigint,
	upd_dttm datetime
);

create table tbl_invoice_logs (
	invoice_log_id bigint auto_increment primary key,
	log_date datetime
);

create table tbl_action_logs (
	action_log_id bigint auto_increment primary key,
	action_date datetime
);

create table tbl_invoice_codes (
	invoice_code_id bigint auto_increment primary key,
	reg_dttm datetime
);

create table tbl_order_codes (
	order_code_id bigint auto_increment primary key,
	reg_dttm datetime
);

create table tbl_order_temps (
	order_temp_id bigint auto_increment primary key,
	reg_dttm datetime
);

create table tbl_order_detail_temps (
	order_detail_temp_id bigint auto_increment primary key,
	reg_dttm datetime
);

-- Each pipeline row with its customer
create view view_customer_pipelines as
select p.customer_pipeline_id, p.customer_id, c.customer_code, c.customer_full_name,
	c.account_no, c.disp_status, p.reg_dttm, p.upd_dttm
from tbl_customer_pipelines p
join tbl_customers c on c.customer_id = p.customer_id;

-- Time units: code_value is the id of SystemConsts.TIME_UNIT_YEAR ... TIME_UNIT_SECOND
insert into tbl_code_types (code_type, code_value, display_code) values
	('TIME', '1', 'Năm'),
	('TIME', '2', 'Quý'),
	('TIME', '3', 'Tháng'),
	('TIME', '4', 'Tuần'),
	('TIME', '5', 'Ngày'),
	('TIME', '6', 'Giờ'),
	('TIME', '7', 'Phút'),
	('TIME', '8', 'Giây');

delimiter //

-- Removes every row of the account, with its customers' pipelines
create procedure pro_ab005_delete_account(in p_account_id bigint)
begin
	delete from tbl_customer_pipelines where customer_id in
		(select customer_id from tbl_customers where account_id = p_account_id);
	delete from tbl_stores where account_id = p_account_id;
	delete from tbl_product_categories where account_id = p_account_id;
	delete from tbl_product_units where account_id = p_account_id;
	delete from tbl_manufactures where account_id = p_account_id;
	delete from tbl_customer_categories where account_id = p_account_id;
	delete from tbl_customers where account_id = p_account_id;
	delete from tbl_customer_balances where account_id = p_account_id;
	delete from tbl_suppliers where account_id = p_account_id;
	delete from tbl_supplier_balances where account_id = p_account_id;
	delete from tbl_areas where account_id = p_account_id;
	delete from tbl_tables where account_id = p_account_id;
	delete from tbl_system_params where account_id = p_account_id;
end //

-- Removes the rows that insertLocation writes for the location, and its customer balances
create procedure pro_bd005_delete_location(in p_account_id bigint, in p_location_id bigint)
begin
	delete from tbl_stores where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_product_categories where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_product_units where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_manufactures where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_suppliers where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_supplier_balances where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_customer_balances where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_areas where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_tables where account_id = p_account_id and location_id = p_location_id;
	delete from tbl_system_params where account_id = p_account_id and location_id = p_location_id;
end //

-- Keeps the location's default rows and parameters; the rest recorded there goes
create procedure pro_bd006_clear_location(in p_account_id bigint, in p_location_id bigint)
begin
	delete from tbl_customer_balances where account_id = p_account_id and location_id = p_location_id
		and customer_id not in (select customer_id from tbl_customers where account_id = p_account_id and is_default = '1');
	delete from tbl_supplier_balances where account_id = p_account_id and location_id = p_location_id
		and supplier_id not in (select supplier_id from tbl_suppliers where account_id = p_account_id and is_default = '1');
	delete from tbl_stores where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_product_categories where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_product_units where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_manufactures where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_customer_categories where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_customers where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_suppliers where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_areas where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
	delete from tbl_tables where account_id = p_account_id and location_id = p_location_id and coalesce(is_default, '0') <> '1';
end //

delimiter ;
