/*
 * Holder for one menu row, every field a string. MenuController binds request fields into it, and
 * an empty or null menuId marks a new menu.
 */
package com.jallarex.pojo.sys;

/**
 * @Description: 菜单
 * @Package: com.jallarex.pojo.sys
 */
public class JfMenu {
//	菜单ID
	private String menuId;
//	菜单名称
	private String menuName;
//	所属模块ID
	private String moduleId;
//	菜单地址
	private String menuUri;
//	图标
	private String icon;

	public String getMenuId() {
		return menuId;
	}

	/**
	 * On insert the controller sets this to the largest stored id plus one, as text.
	 */
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getMenuUri() {
		return menuUri;
	}

	public void setMenuUri(String menuUri) {
		this.menuUri = menuUri;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

}
