-- 后台管理 数据库结构及初始数据 (MariaDB)
DROP TABLE IF EXISTS jf_dept;
CREATE TABLE jf_dept (
  id INT PRIMARY KEY,
  parent_id INT NOT NULL DEFAULT 0,
  layer INT NOT NULL DEFAULT 1,
  name VARCHAR(100) NOT NULL,
  sort_id INT NOT NULL DEFAULT 0,
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_dept_user;
CREATE TABLE jf_dept_user (
  id INT PRIMARY KEY,
  user_id INT NOT NULL,
  dept_id INT,
  dept_type INT NOT NULL DEFAULT 0,
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_user;
CREATE TABLE jf_user (
  id INT PRIMARY KEY,
  login_code VARCHAR(50) NOT NULL,
  password VARCHAR(100),
  name VARCHAR(50),
  spell_code VARCHAR(50),
  user_type VARCHAR(20),
  phone_number VARCHAR(20),
  spare1 VARCHAR(200),
  user_date VARCHAR(20),
  delete_bit INT NOT NULL DEFAULT 0,
  disable_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_role;
CREATE TABLE jf_role (
  id INT PRIMARY KEY,
  role_name VARCHAR(50) NOT NULL,
  dept_id INT,
  default_module VARCHAR(20),
  default_menu VARCHAR(20),
  remark VARCHAR(200),
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_role_user;
CREATE TABLE jf_role_user (
  id INT PRIMARY KEY,
  role_id INT NOT NULL,
  user_id INT NOT NULL,
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_role_menu;
CREATE TABLE jf_role_menu (
  id INT PRIMARY KEY,
  role_id INT NOT NULL,
  menu_id INT NOT NULL,
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_module;
CREATE TABLE jf_module (
  id INT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  parent_id INT NOT NULL DEFAULT 0,
  sort_id INT NOT NULL DEFAULT 0,
  icon VARCHAR(50),
  remark VARCHAR(200),
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_menu;
CREATE TABLE jf_menu (
  id INT AUTO_INCREMENT PRIMARY KEY,
  menu_id INT NOT NULL,
  menu_name VARCHAR(50) NOT NULL,
  module_id INT NOT NULL,
  menu_uri VARCHAR(200),
  icon VARCHAR(50),
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_dictionary;
CREATE TABLE jf_dictionary (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(50) NOT NULL,
  code VARCHAR(50) NOT NULL,
  parent_id INT NOT NULL DEFAULT 0,
  sort_id INT NOT NULL DEFAULT 0,
  delete_bit INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_p_code;
CREATE TABLE jf_p_code (
  code_id INT AUTO_INCREMENT PRIMARY KEY,
  p_code VARCHAR(50),
  code_type VARCHAR(50),
  value VARCHAR(100),
  name VARCHAR(100),
  disp_sn INT NOT NULL DEFAULT 0,
  content1 VARCHAR(200),
  content2 VARCHAR(200),
  content3 VARCHAR(200),
  content4 VARCHAR(200),
  content5 VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

DROP TABLE IF EXISTS jf_log;
CREATE TABLE jf_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  login_code VARCHAR(50),
  book_date DATETIME,
  ip VARCHAR(50),
  browser_type VARCHAR(200),
  system_type VARCHAR(200),
  log_type INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

INSERT INTO jf_module (id, name, parent_id, sort_id, icon, remark) VALUES
  (1, '系统管理', 0, 1, 'icon-sys', '系统管理'),
  (11, '组织权限', 1, 1, 'icon-org', '部门人员与角色'),
  (12, '系统设置', 1, 2, 'icon-set', '模块菜单与基础数据');
INSERT INTO jf_menu (menu_id, menu_name, module_id, menu_uri, icon) VALUES
  (1001, '部门人员', 11, '/dept/showFindDept', 'icon-dept'),
  (1002, '角色管理', 11, '/role/role.html', 'icon-role'),
  (1003, '模块菜单', 12, '/Module/showModule', 'icon-module'),
  (1004, '数据字典', 12, '/dictionary/dictionary', 'icon-dict'),
  (1005, '参数代码', 12, '/jf_p_code/jf_p_codeFind', 'icon-code'),
  (1006, '日志查看', 12, '/jf_log/jf_logIndex', 'icon-log'),
  (1007, '模块选择', 12, '/combobox/combobox', 'icon-combo');
INSERT INTO jf_dept (id, parent_id, layer, name, sort_id) VALUES (1, 0, 1, '总部', 1);
-- 初始密码 888888 (BCrypt)
INSERT INTO jf_user (id, login_code, password, name, spell_code, user_type) VALUES (1, 'admin', '$2a$10$wJNSB39a1o.DyqU7j25uReln9O6B/2mwDyeitamBlHuBqaZW3gZV.', '管理员', 'gly', '管理员');
INSERT INTO jf_dept_user (id, user_id, dept_id, dept_type) VALUES (1, 1, 1, 0);
INSERT INTO jf_role (id, role_name, dept_id, remark) VALUES (1, '系统管理员', 1, '拥有全部菜单');
INSERT INTO jf_role_user (id, role_id, user_id) VALUES (1, 1, 1);
INSERT INTO jf_role_menu (id, role_id, menu_id) VALUES
  (1, 1, 1001), (2, 1, 1002), (3, 1, 1003), (4, 1, 1004), (5, 1, 1005), (6, 1, 1006), (7, 1, 1007);
