/*
 * String field that reads and writes the description of the page's model; the Object overload
 * casts and delegates to the String setter.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ui.field.StringField;

class RegistrationField extends StringField
  {

    final MainPageAction page;

    RegistrationField(MainPageAction page)
      {
        super();
        this.page = page;
      }

    @Override
    public String getValue()
      {
        return this.page.getModel().getDescription();
      }

    @Override
    public void setValue(String value)
      {
        this.page.getModel().setDescription(value);
      }

    @Override
    public void setValue(Object value)
      {
        setValue((String)value);
      }

  }
