package net.privoria.form.support;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.AbstractOperator;
import net.privoria.conditional.Category;
import net.privoria.form.field.support.value.PostalCodeField;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Operator that TextNotion registers. Each createField call returns a new PostalCodeField bound to
 * the given context.
 */
class PostalCodeFactory extends AbstractOperator
{
 final TextNotion owner;
  
 PostalCodeFactory(TextNotion owner,ITranslation phrase,Serial serial,Category category)
 {
  super(phrase,serial,category);
  this.owner=owner;
 }
 
 @Override
 public AbstractField createField(ComputationContext context)
 {
  return new PostalCodeField(context);  
 }
}
