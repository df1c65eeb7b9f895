package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.field.value.WeatherConditions;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Weather operator. Unlike the others, it forwards mandatory, multiple and extra translation
 * arguments to the base operator, and builds a new WeatherConditions each time.
 */
class WeatherConditionsFactory extends AbstractOperator
{
 final TextNotion owner;
  
 WeatherConditionsFactory(TextNotion owner,ITranslation phrase,Serial serial,boolean mandatory,Category category,boolean multiple,ITranslation... args)
 {
  super(phrase,serial,mandatory,category,multiple,args);
  this.owner=owner;
 }
 
 @Override
 public AbstractField createField(ComputationContext context)
 {
  return new WeatherConditions(context);  
 }
}
