/*
 * Builder run by AddLineAction on the step's storage model; populate takes a new term from the
 * owning step and gives it a newline string.
 */
package net.privoria.field.value;

import net.privoria.genuine.ISession;
import net.privoria.a.restore.Model;
import net.privoria.notion.builder.AbstractBuilder;

class NewLineBuilder
	extends AbstractBuilder
	{

	final AddLineAction owner;

	NewLineBuilder(AddLineAction aOwner, ISession aSession, Model aModel)
		{
		super(aSession, aModel);
		owner = aOwner;
		}

	@Override
	protected void populate()
		{
		addStringValue(owner.owner.addTerm(), "\n");
		}

	}
