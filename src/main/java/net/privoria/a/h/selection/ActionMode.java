/*
 * Five action modes; BulkModifyAction hands CHOOSE_WITH_FILTER to its filter action.
 */
package net.privoria.a.h.selection;

public enum ActionMode {
	VIEW,
	CHOOSE_WITH_FILTER,
	CHOOSE_WITHOUT_FILTER,
	CHOOSE_NO_MENU,
	MODIFY,
	;

}
