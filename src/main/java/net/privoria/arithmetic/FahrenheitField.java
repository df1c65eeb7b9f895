/*
 * Binds a boolean field to the temperature term's unit flag: true means Fahrenheit and false means
 * Celsius.
 */
package net.privoria.arithmetic;

import net.privoria.genuine.ui.field.BooleanField;

class FahrenheitField extends BooleanField {

	final AmbientTemperature owner;
	
	FahrenheitField(AmbientTemperature owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean getValue() {
		return this.owner.fahrenheit;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.fahrenheit = value;
	}

}
