/*
 * Builds a personal-information schema around a person record and twenty-four supporting records
 * covering contacts, housing, work, purchases and health. populate first creates every record and
 * the man, woman, family, relation and occupant tables, so that later links can target records
 * defined further down. It then makes each record current in turn and adds fields and links to it.
 * The static helpers addCivility, addFirstName, addLastName and addDefaultDates act on any
 * builder's current record and are also called from SalesSetup, so a current record must be set
 * before calling them.
 */
package net.privoria.demo;

import static net.privoria.option.TextCase.ALL_UPPER;
import static net.privoria.option.TextCase.FIRST_UPPER;
import static net.privoria.option.TextCase.NONE;
import static net.privoria.genuine.date.DatePrecision.DAY;
import static net.privoria.genuine.date.DatePrecision.MINUTE;
import static net.privoria.genuine.notion.Notion.FRGender.FEMININE;
import static net.privoria.genuine.notion.Notion.FRGender.MASCULINE;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.choice.ChoiceFormField;
import net.privoria.date.DateField;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberKind;
import net.privoria.a.j.choice.LinkField;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.model.DeletionPolicy;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.notion.world.AddressNotion;
import net.privoria.genuine.notion.world.WeightNotion;
import net.privoria.genuine.notion.world.AppartmentNotion;
import net.privoria.genuine.notion.world.BuildingNotion;
import net.privoria.genuine.notion.world.CityNotion;
import net.privoria.genuine.notion.world.CivilityNotion;
import net.privoria.genuine.notion.world.CompanyNotion;
import net.privoria.genuine.notion.world.CreditCardNotion;
import net.privoria.genuine.notion.world.DateNotion;
import net.privoria.genuine.notion.world.EmailNotion;
import net.privoria.genuine.notion.world.ExpirationDateNotion;
import net.privoria.genuine.notion.world.FirstNameNotion;
import net.privoria.genuine.notion.world.FormationNotion;
import net.privoria.genuine.notion.world.GroupNotion;
import net.privoria.genuine.notion.world.HeightNotion;
import net.privoria.genuine.notion.world.InstantMessagingNotion;
import net.privoria.genuine.notion.world.InternetAccessNotion;
import net.privoria.genuine.notion.world.JobNotion;
import net.privoria.genuine.notion.world.LastNameNotion;
import net.privoria.genuine.notion.world.MeasurementNotion;
import net.privoria.genuine.notion.world.MeetingNotion;
import net.privoria.genuine.notion.world.NumberNotion;
import net.privoria.genuine.notion.world.OrderNotion;
import net.privoria.genuine.notion.world.PassportNotion;
import net.privoria.genuine.notion.world.PasswordNotion;
import net.privoria.genuine.notion.world.PersonNotion;
import net.privoria.genuine.notion.world.PhoneNotion;
import net.privoria.genuine.notion.world.PictureNotion;
import net.privoria.genuine.notion.world.PrescriptionNotion;
import net.privoria.genuine.notion.world.ProductNotion;
import net.privoria.genuine.notion.world.QuantityNotion;
import net.privoria.genuine.notion.world.ReferenceNotion;
import net.privoria.genuine.notion.world.RegistrationNotion;
import net.privoria.genuine.notion.world.ResidenceNotion;
import net.privoria.genuine.notion.world.SellPriceNotion;
import net.privoria.genuine.notion.world.StreetNotion;
import net.privoria.genuine.notion.world.VehicleNotion;
import net.privoria.genuine.notion.world.WebSiteNotion;
import net.privoria.genuine.notion.world.ZipCodeNotion;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;

public class PersonSetup extends AbstractBuilder {

	public PersonSetup(ISession session, Model model) {
		super(session, model);
	}

	/**
	 * Record handles are kept as fields so that addWebPresence, called for person, formation, job
	 * and company, can link to residence, email, phone, website and instantMessaging after
	 * populate has created them.
	 */
	Entity person;
	
	Entity group;
	
	Entity passport;
	
	Entity address;
	
	Entity email;
	
	Entity phone;
	
	Entity website;
	
	Entity instantMessaging;
	
	Entity building;
	
	Entity appartment;
	
	Entity residence;
	
	Entity meeting;
	
	Entity internetAccess;

	Entity creditCard;
	
	Entity registration;
	
	Entity vehicle;
	
	Entity formation;
	
	Entity job;
	
	Entity company;
	
	Entity product;
	
	Entity sellPrice;
	
	Entity order;
	
	Entity measurement;
	
	Entity prescription;
	
	Entity city;
	
	/**
	 * Collects the reverse side of each residence link made in addWebPresence; it must exist
	 * before the first addWebPresence call, which it does since it is created before person's
	 * fields are added.
	 */
	EntityType occupant;
	
	/**
	 * Part-mode table that groups the father and mother links together with their reverse fields.
	 */
	EntityType family;
	
	/**
	 * Adds a civility choice with three preset items to the builder's current record, marks it as
	 * detail and returns it.
	 */
	public final static ChoiceFormField addCivility(AbstractBuilder builder) {
		ChoiceFormField civility =  builder.createChoiceField(CivilityNotion.INSTANCE);
		builder.addTranslation(civility, new Translation("Mr", "M."));
		builder.addTranslation(civility, new Translation("Mrs", "Mme"));
		builder.addTranslation(civility, new Translation("Ms", "Mlle"));
		civility.setFormOnly();
		return civility;
	}
	
	/**
	 * Creates a first-name text field capitalised on the first letter, marks it form-only and
	 * returns it; it lands on whatever record the builder currently has.
	 */
	public final static TextFormField addFirstName(AbstractBuilder builder) {
		TextFormField firstName = builder.createTextField(FirstNameNotion.INSTANCE, FIRST_UPPER);
		firstName.setFormOnly();
		return firstName;
	}
	
	/**
	 * Builds the last-name item from the NAME text kind using a new Notion made from
	 * LastNameNotion, marks it everywhere and forces upper case; the cast assumes the NAME kind
	 * yields a TextFormField.
	 */
	public final static TextFormField addLastName(AbstractBuilder builder) {
		TextFormField lastName = (TextFormField)builder.createItemFrom(TextKind.NAME, new Notion(LastNameNotion.INSTANCE)).setEverywhere();
		lastName.setFormat(ALL_UPPER);
		return lastName;
	}
	
	// Adds begin and end date fields to the current record when it has none yet.
	public final static void addDefaultDates(AbstractBuilder builder) {
		// Each slot is filled only when empty, so a record that already has a primary field keeps
		// it and only receives the missing end date.
		if (builder.getCurrentRecord().getPrimaryField() == null) {
			DateField beginField = builder.createDateFormField(net.privoria.genuine.notion.world.BeginNotion.INSTANCE);
			// Both dates accept values anywhere from day precision down to minute precision; the
			// end date below repeats the same range.
			beginField.setMinimumPrecision(DAY);
			beginField.setMaximumPrecision(MINUTE);
			builder.getCurrentRecord().setPrimaryField(beginField);
		}
		if (builder.getCurrentRecord().getSecondaryField() == null) {
			DateField endField = builder.createDateFormField(net.privoria.genuine.notion.world.EndNotion.INSTANCE);
			endField.setMinimumPrecision(DAY);
			endField.setMaximumPrecision(MINUTE);
			builder.getCurrentRecord().setSecondaryField(endField);
		}
	}
	
	@Override
	protected void populate() {
		// Person is the only record in this class made with createRecord; every other record uses
		// createRecordWithoutTable.
		person = createRecord(PersonNotion.INSTANCE);
		
		// The man and woman tables receive gender-specific fields below: maiden name goes to man,
		// the father link to woman and the mother link to man.
		EntityType man = createTable(new Notion("man", "men", "homme", "hommes", MASCULINE));
		EntityType woman = createTable(new Notion("woman", "women", "femme", "femmes", FEMININE));
		family = createTable(new Notion("family", "famille", FEMININE));
		family.setMode(ElementKind.PART);
		EntityType relation = createTable(new Notion("relation", "relation", FEMININE));
		relation.setMode(ElementKind.PART);
		group = createRecordWithoutTable(GroupNotion.INSTANCE);
		passport = createRecordWithoutTable(PassportNotion.INSTANCE);
		address = createRecordWithoutTable(AddressNotion.INSTANCE);
		// Countries come from a separate builder sharing this session and context; its populate
		// must run before getCountries is read, and the resulting record later receives the city
		// link.
		CountryDataBuilder countryBuilder = new CountryDataBuilder(getSession(), getContext(), true);
		countryBuilder.populate();
		Entity countries = countryBuilder.getCountries();
		city = createRecordWithoutTable(CityNotion.INSTANCE);
		phone = createRecordWithoutTable(PhoneNotion.INSTANCE);
		website = createRecordWithoutTable(WebSiteNotion.INSTANCE);
		instantMessaging = createRecordWithoutTable(InstantMessagingNotion.INSTANCE);
		email = createRecordWithoutTable(EmailNotion.INSTANCE);
		building = createRecordWithoutTable(BuildingNotion.INSTANCE);
		appartment = createRecordWithoutTable(AppartmentNotion.INSTANCE);
		residence = createRecordWithoutTable(ResidenceNotion.INSTANCE);
		occupant = createTable(new Notion("occupant", "occupant", MASCULINE));
		// Residence gets the ONE_MISSING deletion policy; sellPrice receives the same policy
		// further down.
		residence.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		meeting = createRecordWithoutTable(MeetingNotion.INSTANCE);
		internetAccess = createRecordWithoutTable(InternetAccessNotion.INSTANCE);
		creditCard = createRecordWithoutTable(CreditCardNotion.INSTANCE);
		registration = createRecordWithoutTable(RegistrationNotion.INSTANCE);
		vehicle = createRecordWithoutTable(VehicleNotion.INSTANCE);
		formation = createRecordWithoutTable(FormationNotion.INSTANCE);
		job = createRecordWithoutTable(JobNotion.INSTANCE);
		company = createRecordWithoutTable(CompanyNotion.INSTANCE);
		product = createRecordWithoutTable(ProductNotion.INSTANCE);
		sellPrice = createRecordWithoutTable(SellPriceNotion.INSTANCE);
		order = createRecordWithoutTable(OrderNotion.INSTANCE);
		measurement = createRecordWithoutTable(MeasurementNotion.INSTANCE);
		prescription = createRecordWithoutTable(PrescriptionNotion.INSTANCE);
		
		// From here on, each block first calls setCurrentRecord, and the following create and add
		// calls build that record.
		setCurrentRecord(person);
		addCivility(this);
		addFirstName(this);
		addLastName(this);
		createTextField(new Notion("phonetic first name", "prénom phonétique", MASCULINE), NONE).makeSometimes();
		createTextField(new Notion("phonetic last name", "nom phonétique", MASCULINE), NONE).makeSometimes();
		// makeSometimes returns the field, which is cast back to TextFormField so it can be added
		// to the man table.
		man.addField((TextFormField)createTextField(new Notion("maiden name", "nom de jeune fille", MASCULINE), ALL_UPPER).makeSometimes());
		createTextField(new Notion("nickname", "pseudo", MASCULINE), FIRST_UPPER).makeSometimes();
		createPictureField(PictureNotion.INSTANCE);
		createDateFormField(PredefinedNotions.BIRTHDAY).setPrecisions(DAY).makeSometimes();
		createDateFormField(PredefinedNotions.DEATHDAY).setPrecisions(DAY).makeSometimes();
		// Runs while person is current, so the residence, email, phone, website and messaging
		// links all start from person.
		addWebPresence();
		// Father link is a many-to-one from person to person whose two notions name the child side
		// and the father side. Both sides join the family table, and the reverse side's variety
		// selects the woman table.
		LinkField fatherLink = addManyToOneIgnoringLink(person);
		fatherLink.setNotions(PredefinedNotions.CHILD, new Notion("father", "père", MASCULINE));
		addItemToTable(fatherLink, family);
		addItemToTable(fatherLink.getOtherField(), family);
		woman.addField(fatherLink);
		fatherLink.getOtherField().getVariety().select(woman);
		// Mother link mirrors the father link, with man selected on the reverse side and the field
		// added to the man table.
		LinkField motherLink = addManyToOneIgnoringLink(person);
		motherLink.setNotions(PredefinedNotions.CHILD, new Notion("mother", "mère", FEMININE));
		addItemToTable(motherLink, family);
		addItemToTable(motherLink.getOtherField(), family);
		man.addField(motherLink);
		motherLink.getOtherField().getVariety().select(man);
		// Amical and professional links are many-to-many person-to-person links placed in the
		// relation table, with the reverse side of each set read-only.
		LinkField amicalLink = addManyToManyIgnoringLink(person);
		amicalLink.setNotion(new Notion("amical relation", null, "relation amicale", "relations amicales", FEMININE));
		addItemToTable(amicalLink, relation);
		addItemToTable(amicalLink.getOtherField(), relation);
		amicalLink.getOtherField().setReadOnly();
		LinkField professionalLink = addManyToManyIgnoringLink(person);
		professionalLink.setNotion(new Notion("professional relation", null, "relation professionnelle", "relations professionnelles", FEMININE));
		addItemToTable(professionalLink, relation);
		addItemToTable(professionalLink.getOtherField(), relation);
		professionalLink.getOtherField().setReadOnly();
		// Optional person details: these deleting links are marked asSometimes, while the meeting
		// link at the end of the block is reset instead.
		addManyToOneDeletingLink(formation).asSometimes();
		addManyToOneDeletingLink(job).asSometimes();
		createTextField(new Notion("nationality", "nationalité", FEMININE), ALL_UPPER).makeSometimes();
		createTextField(new Notion("social security number", "numéro de sécurité sociale", MASCULINE), ALL_UPPER).makeSometimes();
		addManyToOneDeletingLink(passport).asSometimes();
		TextFormField commentField = (TextFormField)createItemFromDefinition(TextKind.COMMENT);
		addManyToOneDeletingLink(order).asSometimes();
		addManyToOneDeletingLink(measurement).asSometimes();
		addManyToOneDeletingLink(prescription).asSometimes();
		addManyToOneDeletingLink(vehicle).asSometimes();
		addManyToOneDeletingLink(creditCard).asSometimes();
		addManyToManyDeletingLink(meeting).reset();
		person.getSortRoot().setSortDirection(getSession(), 1, 0);
		
		// A group has a name shown everywhere and a many-to-many link to persons.
		setCurrentRecord(group);
		createItemFromDefinition(TextKind.NAME).setEverywhere();
		addManyToManyIgnoringLink(person);
		
		// Passport holds a number, an issuing country as a one-to-many link into the countries
		// record built by CountryDataBuilder, an issuing authority, and an expiration date made
		// through the context's date module.
		setCurrentRecord(passport);
		createTextField(NumberNotion.INSTANCE, ALL_UPPER);
		addOneToManyIgnoringLink(countries).setNotion(new Notion("issuing country", "pays émetteur", MASCULINE));
		createTextField(new Notion("issuing authority", "autorité émettrice", FEMININE), FIRST_UPPER);
		createItem(getContext().getDateModule(), new Notion(ExpirationDateNotion.INSTANCE));
		
		// Phone, email, website, instant messaging, internet access, registration, sell price and
		// measurement each get begin and end dates through addBeginEndDates.
		setCurrentRecord(phone);
		createTextField(NumberNotion.INSTANCE, NONE);
		addBeginEndDates();
		
		setCurrentRecord(email);
		createItemFromDefinition(TextKind.EMAIL);
		addBeginEndDates();

		setCurrentRecord(website);
		createItemFromDefinition(TextKind.URL);
		addBeginEndDates();
		
		setCurrentRecord(instantMessaging);
		createTextField(AddressNotion.INSTANCE, NONE);
		addBeginEndDates();
		// Provider choices are built from fixed literal labels rather than Translation pairs with
		// separate English and French text.
		createChoiceField(new Notion("provider", "fournisseur", MASCULINE),
			new LiteralTranslation("Google Talk"),
			new LiteralTranslation("AIM"),
			new LiteralTranslation("Yahoo"),
			new LiteralTranslation("Skype"),
			new LiteralTranslation("QQ"),
			new LiteralTranslation("MSN"),
			new LiteralTranslation("ICQ"),
			new LiteralTranslation("Jabber"));
		
		setCurrentRecord(building);
		// getName's result is not kept here, so building's name stays as created; registration,
		// vehicle, company and product instead mark theirs everywhere.
		getName();
		createTextField(new Notion("door code", "code de porte", MASCULINE), NONE);
		createTextField(new Notion("lift code", "code d'ascenseur", MASCULINE), NONE).makeSometimes();
		// Forms the housing chain: building links to appartment, which links one-to-one to phone
		// and many-to-one to residence.
		addManyToOneDeletingLink(appartment);
		
		setCurrentRecord(appartment);
		createTextField(NumberNotion.INSTANCE, NONE);
		addOneToOneDeletingLink(phone);
		addManyToOneDeletingLink(residence);
		
		setCurrentRecord(residence);
		// Residence dates are created directly through the date module rather than through
		// addBeginEndDates.
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.BeginNotion.INSTANCE));
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.EndNotion.INSTANCE));
		setCurrentRecord(address);
		
		createTextField(StreetNotion.INSTANCE, NONE);
		// setSummaryAll is called on the reverse side of this building link and of the address
		// link below.
		addManyToOneDeletingLink(building).getOtherField().setSummaryAll();
		createTextField(ZipCodeNotion.INSTANCE, NONE);
		setCurrentRecord(city);
		
		createItemFromDefinition(TextKind.NAME).setEverywhere();
		addManyToOneDeletingLink(address).getOtherField().setSummaryAll();
		// Appartment is made current a second time to add the meeting link.
		setCurrentRecord(appartment);
		addManyToOneIgnoringLink(meeting);
		
		// Countries becomes current so the city link hangs under it, giving the chain country,
		// city, address, building, appartment.
		setCurrentRecord(countries);
		addManyToOneDeletingLink(city);
		
		setCurrentRecord(meeting);
		createItem(getContext().getDateModule(), new Notion(DateNotion.INSTANCE));
		meeting.getSortRoot().setSortDirection(getSession(), 0, 2);
		
		setCurrentRecord(internetAccess);
		createTextField(AddressNotion.INSTANCE, NONE);
		createTextField(PredefinedNotions.LOGIN, NONE);
		createTextField(PasswordNotion.INSTANCE, NONE);
		addBeginEndDates();
		
		setCurrentRecord(creditCard);
		createTextField(NumberNotion.INSTANCE, NONE);
		createTextField(new Notion("owner", "titulaire", MASCULINE), ALL_UPPER);
		createItem(getContext().getDateModule(), new Notion(ExpirationDateNotion.INSTANCE));
		// Card security code is a number item, while the card number is a text field with no case
		// rule.
		createItem(getContext().getNumberModule(), new Notion("security code", "code de sécurité", MASCULINE));
		
		setCurrentRecord(registration);
		getName().setEverywhere();
		createTextField(new Notion("user name", "nom d'utilisateur", MASCULINE), NONE);
		createTextField(new Notion("serial number", "numéro de série", MASCULINE), NONE);
		addBeginEndDates();
		
		setCurrentRecord(vehicle);
		getName().setEverywhere();
		createTextField(new Notion("registration number", "numéro d'immatriculation", MASCULINE), NONE);
		createTextField(new Notion("identification number", "numéro d'identification", MASCULINE), NONE);
		createItem(getContext().getDateModule(), new Notion("purchase date", "date d'achat", FEMININE));
		createItem(getContext().getNumberModule(), new Notion("tire size", "taille de pneu", FEMININE));
		
		setCurrentRecord(formation);
		createTextField(PredefinedNotions.TITLE, FIRST_UPPER);
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.BeginNotion.INSTANCE));
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.EndNotion.INSTANCE));
		addWebPresence();
		
		setCurrentRecord(job);
		createTextField(new Notion("title", "fonction", FEMININE), FIRST_UPPER);
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.BeginNotion.INSTANCE));
		createItem(getContext().getDateModule(), new Notion(net.privoria.genuine.notion.world.EndNotion.INSTANCE));
		addWebPresence();
		
		setCurrentRecord(company);
		getName().setEverywhere();
		addWebPresence();
		// Company links to person twice: a one-to-one manager and a many-to-one assistant, both
		// optional on both sides.
		addOneToOneIgnoringLink(person).asSometimesBoth().setNotion(new Notion("manager", "dirigeant", MASCULINE));
		addManyToOneIgnoringLink(person).asSometimesBoth().setNotion(new Notion("assistant", "assistant", MASCULINE));
		addManyToOneDeletingLink(internetAccess);
		addManyToOneDeletingLink(product);
		addManyToOneDeletingLink(sellPrice);
		addManyToOneDeletingLink(job);
		
		setCurrentRecord(product);
		getName().setEverywhere();
		createTextField(ReferenceNotion.INSTANCE, ALL_UPPER);
		createTextField(new Notion("warranty period", "durée de garantie", FEMININE), NONE);
		addManyToOneDeletingLink(registration);
		addManyToOneDeletingLink(sellPrice);
		
		setCurrentRecord(sellPrice);
		// SellPrice is reached from company, product and order, and shares residence's ONE_MISSING
		// policy.
		sellPrice.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		createItemFromDefinition(NumberKind.CURRENCY);
		addBeginEndDates();
		
		setCurrentRecord(order);
		createItem(getContext().getDateModule(), new Notion(DateNotion.INSTANCE));
		addOneToOneIgnoringLink(sellPrice);
		createItem(getContext().getNumberModule(), new Notion(QuantityNotion.INSTANCE));
		
		setCurrentRecord(measurement);
		// Height comes from the DISTANCE number kind. Weight is a generic number item whose
		// measure definition gets a new item typed WEIGHT; the cast assumes the number module
		// yields a GaugeNumber.
		createItemFrom(NumberKind.DISTANCE, new Notion(HeightNotion.INSTANCE));
		((GaugeNumber) createItem(getContext().getNumberModule(), new Notion(WeightNotion.INSTANCE))).getMeasureDefinition().addItem().setMeasureType(MeasureType.WEIGHT);
		createItem(getContext().getNumberModule(), new Notion("shirt size", "taille de chemise", FEMININE));
		createItem(getContext().getNumberModule(), new Notion("trouser size", "taille de pantalon", FEMININE));
		createItem(getContext().getNumberModule(), new Notion("shoe size", "taille de chaussure", FEMININE));
		addBeginEndDates();
		
		setCurrentRecord(prescription);
		createTextField(new Notion("text", "texte", MASCULINE), NONE);
		
	}

	/**
	 * Adds a NAME item to the current record and returns it as a text field; the cast relies on
	 * the NAME kind producing a TextFormField.
	 */
	protected TextFormField getName() {
		return (TextFormField)createItemFromDefinition(TextKind.NAME);
	}
	
	/**
	 * Adds to the current record a reset residence link whose reverse side joins occupant, links
	 * to email and phone, optional home-page and blog one-to-one website links, and an optional
	 * messaging link. Residence, email, phone, website, instantMessaging and occupant must already
	 * exist when it runs.
	 */
	protected void addWebPresence() {
		LinkField residenceLink = addManyToOneDeletingLink(residence);
		residenceLink.reset();
		occupant.addField(residenceLink.getOtherField());
		addManyToOneDeletingLink(email);
		addManyToOneDeletingLink(phone);
		addOneToOneDeletingLink(website).setNotion(new Notion("home page", null, "page d'accueil", "pages d'accueil", FEMININE)).makeSometimes();
		addOneToOneDeletingLink(website).setNotion(new Notion("blog", "blog", MASCULINE)).makeSometimes();
		addManyToOneDeletingLink(instantMessaging).asSometimes();
	}
	
	/**
	 * Instance shorthand that applies the static addDefaultDates to this builder's current record.
	 */
	protected void addBeginEndDates() {
		addDefaultDates(this);
	}

}
