/*
 * Base for users that shares notions for user-related labels and answers IUser's type with USER.
 * Its validation hooks add no messages unless a subclass overrides them, and identity and rights
 * methods are left to subclasses.
 */
package net.privoria.genuine.user;

import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;

public abstract class User implements IUser {

	/**
	 * Aliases of predefined notions, so User.USER and PredefinedNotions.USER are the same object.
	 */
	public final static Notion USER = PredefinedNotions.USER;
	public final static Notion LOGIN = PredefinedNotions.LOGIN;
	public final static Notion PASSWORD = PredefinedNotions.PASSWORD;
	/**
	 * Built from English and French texts in two forms each plus a French gender; CREATION and
	 * SHAREABLE_ACCCESS_RIGHTS use the shorter constructor with one text per language.
	 */
	public final static Notion GROUP = new Notion("users group", "users groups", "groupe d'utilisateurs", "groupes d'utilisateurs", FRGender.MASCULINE);
	public final static Notion USER_MANAGEMENT = new Notion("users administration", "users administrations", "administration des utilisateurs", "administrations des utilisateurs", FRGender.FEMININE);
	public final static Notion CREATION = new Notion("creation date", "date de création", FRGender.FEMININE);
	public final static Notion FIRST_NAME = PredefinedNotions.FIRST_NAME;
	public final static Notion LAST_NAME = PredefinedNotions.LAST_NAME;
	public final static Notion ACCESS_POLICY = PredefinedNotions.ACCESS_POLICY;
	
	/**
	 * A plain two-language translation, not a Notion, so it has no gender or plural.
	 */
	public final static ITranslation YOU = new Translation("you", "vous");
	public final static Notion SHAREABLE_ACCCESS_RIGHTS = new Notion("shareable access rights", "droits d'accès partageables", FRGender.MASCULINE);
	
	@Override
	public INotion getType() {

		return USER;
	}

	@Override
	public void collectValidation(ISession session, MessageCollector collector) {
		
	}

	@Override
	public void collectNotionValidation(ISession session, MessageCollector collector) {
		
	}
}
