/*
 * Builds a sales schema in which a customer record, partly filled by PersonSetup's static civility
 * and name helpers, links to company, city and transaction records, and each transaction links to
 * events. populate creates all five records first, then makes each current in turn and adds its
 * fields. Customer contact fields are gathered into a part-mode address table, and the lead-state
 * and status choices carry a background fill on each option.
 */
package net.privoria.demo;

import static net.privoria.date.DateKind.TIME;
import static net.privoria.option.TextCase.ALL_DIGIT;
import static net.privoria.option.TextCase.ALL_UPPER;
import static net.privoria.option.TextCase.FIRST_UPPER;
import static net.privoria.option.TextCase.NONE;
import static net.privoria.genuine.notion.Notion.FRGender.FEMININE;
import static net.privoria.genuine.notion.Notion.FRGender.MASCULINE;
import static net.privoria.genuine.ui.BackgroundFillPolicy.BLUE;
import static net.privoria.genuine.ui.BackgroundFillPolicy.GREEN;
import static net.privoria.genuine.ui.BackgroundFillPolicy.ORANGE;
import static net.privoria.genuine.ui.BackgroundFillPolicy.RED;
import static net.privoria.genuine.ui.BackgroundFillPolicy.YELLOW;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.SliderType;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AddressNotion;
import net.privoria.genuine.notion.world.CityNotion;
import net.privoria.genuine.notion.world.CompanyNotion;
import net.privoria.genuine.notion.world.CustomerNotion;
import net.privoria.genuine.notion.world.EmailNotion;
import net.privoria.genuine.notion.world.EventNotion;
import net.privoria.genuine.notion.world.PhoneNotion;
import net.privoria.genuine.notion.world.StreetNotion;
import net.privoria.genuine.notion.world.TransactionNotion;
import net.privoria.genuine.notion.world.ZipCodeNotion;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;

public class SalesSetup extends AbstractBuilder {

	public SalesSetup(ISession session, Model model) {
		super(session, model);
	}

	@Override
	protected void populate() {
		Entity customer = createRecordWithoutTable(CustomerNotion.INSTANCE);
		Entity city = createRecordWithoutTable(CityNotion.INSTANCE);
		Entity company = createRecordWithoutTable(CompanyNotion.INSTANCE);
		// Transaction is the only record here made with createRecord; the other four use
		// createRecordWithoutTable.
		Entity transaction = createRecord(TransactionNotion.INSTANCE);
		Entity event = createRecordWithoutTable(EventNotion.INSTANCE);
		
		setCurrentRecord(customer);
		// Created while customer is current, this table later gathers street, zip code, city link,
		// both phone fields, email and preferred communication.
		EntityType address = createTable(AddressNotion.INSTANCE);
		address.setMode(ElementKind.PART);
		PersonSetup.addCivility(this);
		PersonSetup.addFirstName(this);
		PersonSetup.addLastName(this);
		TextFormField positionField = createTextField(PredefinedNotions.POSITION, FIRST_UPPER);
		LinkField companyLink = addOneToManyIgnoringLink(company);
		// The street field is given three lines.
		TextFormField streetField = createTextField(StreetNotion.INSTANCE, NONE).setLinesCount(3);
		TextFormField zipCodeField = createTextField(ZipCodeNotion.INSTANCE, ALL_DIGIT);
		LinkField cityLink = addOneToManyIgnoringLink(city);
		TextFormField phoneField = (TextFormField)createItemFromDefinition(TextKind.PHONE);
		// The second phone uses the PHONE kind with a notion built from Translations.otherX
		// applied to the phone notion.
		TextFormField otherPhoneField = (TextFormField)createItemFrom(TextKind.PHONE, new Notion(Translations.otherX(PredefinedNotions.PHONE)));
		TextFormField emailField = (TextFormField)createItemFromDefinition(TextKind.EMAIL);
		// Preferred communication allows no new items and offers two options taken from the phone
		// and email notions.
		ChoiceFormField preferredCommunication = createChoiceField(new Notion("preferred communication", "preferred communications", "communication préférée", "communications préférées", FEMININE));
		preferredCommunication.withoutNewItems();
		addTranslation(preferredCommunication, PhoneNotion.INSTANCE);
		addTranslation(preferredCommunication, EmailNotion.INSTANCE);
		addItemToTable(streetField, address);
		addItemToTable(zipCodeField, address);
		addItemToTable(cityLink, address);
		addItemToTable(phoneField, address);
		addItemToTable(otherPhoneField, address);
		addItemToTable(emailField, address);
		addItemToTable(preferredCommunication, address);
		// Lead-state options run from hotest to coldest with red, orange, yellow, blue and blue
		// fills, and the choice is shown as a normal slider.
		ChoiceFormField leadState = createChoiceField(new Notion("lead state", "lead states", "état du prospect", "états du prospect", MASCULINE));
		addTranslation(leadState, new Translation("hotest", "très chaud")).setBackgroundFill(RED);
		addTranslation(leadState, new Translation("hot", "chaud")).setBackgroundFill(ORANGE);
		addTranslation(leadState, new Translation("warm", "tiède")).setBackgroundFill(YELLOW);
		addTranslation(leadState, new Translation("cold", "froid")).setBackgroundFill(BLUE);
		addTranslation(leadState, new Translation("coldest", "très froid")).setBackgroundFill(BLUE);
		leadState.withSlider(SliderType.NORMAL);
		ChoiceFormField leadSource = createChoiceField(new Notion("lead source", "lead sources", "source de liaison", "sources de liaison", FEMININE));
		addTranslation(leadSource, new Translation("Web", "Web"));
		addTranslation(leadSource, new Translation("phone inquiry", "demande par téléphone"));
		addTranslation(leadSource, new Translation("visit", "visite"));
		addTranslation(leadSource, new Translation("partner referral", "référence partenaire"));
		addTranslation(leadSource, new Translation("purchased list", "liste achetée"));
		TextFormField commentField = (TextFormField)createItemFromDefinition(TextKind.COMMENT);
		addManyToOneDeletingLink(transaction);
		// Runs after every customer field exists, moving position relative to the company link and
		// zip code relative to the city link.
		customer.moveField(getSession(), positionField, companyLink);
		customer.moveField(getSession(), zipCodeField, cityLink);
		customer.getSortRoot().setSortDirection(getSession(), 2, 0);
		
		setCurrentRecord(city);
		createItemFromDefinition(TextKind.NAME);
		createTextField(PredefinedNotions.STATE, ALL_UPPER);
		
		setCurrentRecord(company);
		createItemFromDefinition(TextKind.NAME);
		
		setCurrentRecord(transaction);
		// Sale and purchase tables are created while transaction is current.
		createTable(PredefinedNotions.SALE);
		createTable(PredefinedNotions.PURCHASE);
		createItemFromDefinition(TextKind.DESCRIPTION);
		ChoiceFormField status = createChoiceField(PredefinedNotions.STATUS);
		// Status options carry green, orange and red fills for pending, closing and closed.
		addTranslation(status, new Translation("pending", "en cours")).setBackgroundFill(GREEN);
		addTranslation(status, new Translation("closing", "se termine")).setBackgroundFill(ORANGE);
		addTranslation(status, new Translation("closed", "terminé")).setBackgroundFill(RED);
		
		// The event link is added while transaction is still current, so transactions link to
		// events before event becomes current for its own fields.
		addManyToOneDeletingLink(event);
		setCurrentRecord(event);
		// Events hold a TIME date item and a description.
		createItemFromDefinition(TIME);
		createItemFromDefinition(TextKind.DESCRIPTION);
		
	}
	
}
