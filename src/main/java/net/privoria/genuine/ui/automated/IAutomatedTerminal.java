/*
 * Terminal driven by commands: selects buttons and fills texts by index.
 */
package net.privoria.genuine.ui.automated;

public interface IAutomatedTerminal
{
	
	int getButtonsCount();
	
	void setButton(int index);
	
	int getTextsCount();
	
	void setText(int index, String value);

}
