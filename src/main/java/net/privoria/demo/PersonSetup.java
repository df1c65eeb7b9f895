package net.privoria.demo;

import static net.privoria.core.field.measure.Measure.CURRENCY;
import static net.privoria.core.field.measure.Measure.SIZE;
import static net.privoria.core.field.measure.Measure.WEIGHT;
import static net.privoria.option.TextCase.ALL_UPPER;
import static net.privoria.option.TextCase.FIRST_UPPER;
import static net.privoria.option.TextCase.NONE;
import static net.privoria.genuine.date.DatePrecision.DAY;
import static net.privoria.genuine.date.DatePrecision.MINUTE;
import static net.privoria.genuine.notion.Notion.FRGender.FEMININE;
import static net.privoria.genuine.notion.Notion.FRGender.MASCULINE;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.choice.ChoiceField2;
import net.privoria.date.DateField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextField2;
import net.privoria.model.DeletionPolicy;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AddressNotion;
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

/**
 * Builds the person model: family and relations, contact channels, residence, work, purchases and
 * measurements. The static helpers are also used by other builders, such as SalesSetup for
 * civility and names.
 */
public class PersonSetup extends AbstractBuilder {

	public PersonSetup(ISession session, Model model) {
		super(session, model);
	}

	/**
	 * Records are kept as fields because addWebPresence and addBeginEndDates reach them outside
	 * populate.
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
	 * Occupant receives the reverse side of every residence link made by addWebPresence.
	 */
	EntityType occupant;
	
	EntityType family;
	
	/**
	 * Adds a civility choice with three preset items to the builder's current record, marks it as
	 * detail, calls create and returns it.
	 */
	public final static ChoiceField2 addCivility(AbstractBuilder builder) {
		ChoiceField2 civility =  builder.createTranslatedField(CivilityNotion.INSTANCE);
		builder.addItem(civility, new Translation("Mr", "M."));
		builder.addItem(civility, new Translation("Ms", "Mme"));
		builder.addItem(civility, new Translation("Mrs", "Mlle"));
		civility.setDetail();
		civility.create();
		return civility;
	}
	
	/**
	 * First name is a choice field with each word capitalized, marked as detail.
	 */
	public final static TextField2 addFirstName(AbstractBuilder builder) {
		TextField2 firstName = builder.createChoiceField(FirstNameNotion.INSTANCE, FIRST_UPPER);
		firstName.setDetail();
		return firstName;
	}
	
	public final static TextField2 addLastName(AbstractBuilder builder) {
		// Last name is a NAME field shown as summary and formatted in capitals.
		TextField2 lastName = (TextField2)builder.createKindField(TextKind.NAME, LastNameNotion.INSTANCE).setSummary();
		lastName.setFormat(ALL_UPPER);
		return lastName;
	}
	
	// Adds begin and end date fields to the current record when it has none yet.
	public final static void addDefaultDates(AbstractBuilder builder) {
		// Each slot is checked on its own: a record that already has a primary field but no
		// secondary gets only the end date, and a second call adds nothing.
		if (builder.getCurrentRecord().getPrimaryField() == null) {
			DateField beginField = builder.createSelectField(net.privoria.genuine.notion.world.BeginNotion.INSTANCE);
			// Both dates accept precisions from day down to minute.
			beginField.setMinimumPrecision(DAY);
			beginField.setMaximumPrecision(MINUTE);
			beginField.create();
			builder.getCurrentRecord().setPrimaryField(beginField);
		}
		if (builder.getCurrentRecord().getSecondaryField() == null) {
			DateField endField = builder.createSelectField(net.privoria.genuine.notion.world.EndNotion.INSTANCE);
			endField.setMinimumPrecision(DAY);
			endField.setMaximumPrecision(MINUTE);
			endField.create();
			builder.getCurrentRecord().setSecondaryField(endField);
		}
	}
	
	@Override
	protected void populate() {
		person = createRecord(PersonNotion.INSTANCE);
		
		EntityType man = createTable(new Notion("man", "men", "homme", "hommes", MASCULINE));
		EntityType woman = createTable(new Notion("woman", "women", "femme", "femmes", FEMININE));
		// Family and relation are PART tables that hold both sides of the parent and relation
		// links below.
		family = createTable(new Notion("family", "famille", FEMININE));
		family.setMode(ElementKind.PART);
		EntityType relation = createTable(new Notion("relation", "relation", FEMININE));
		relation.setMode(ElementKind.PART);
		group = createRecordWithoutTable(GroupNotion.INSTANCE);
		passport = createRecordWithoutTable(PassportNotion.INSTANCE);
		address = createRecordWithoutTable(AddressNotion.INSTANCE);
		// Country data shares this session and context; its countries record is reused for the
		// passport issuing country and for cities.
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
		// Must exist before the first addWebPresence call, which adds a residence link's other
		// side to it.
		occupant = createTable(new Notion("occupant", "occupant", MASCULINE));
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
		
		createItemFromDefinition(person);
		addCivility(this);
		addFirstName(this);
		addLastName(this);
		createChoiceField(new Notion("phonetic first name", "prénom phonétique", MASCULINE), NONE).asSometimesOwn();
		createChoiceField(new Notion("phonetic last name", "nom phonétique", MASCULINE), NONE).asSometimesOwn();
		man.addField((TextField2)createChoiceField(new Notion("maiden name", "nom de jeune fille", MASCULINE), ALL_UPPER).asSometimesOwn());
		createChoiceField(new Notion("nickname", "pseudo", MASCULINE), FIRST_UPPER).asSometimesOwn();
		createMemoField(PictureNotion.INSTANCE);
		createSelectField(PredefinedNotions.BIRTHDAY).setPrecisions(DAY).asSometimesOwn();
		createSelectField(PredefinedNotions.DEATHDAY).setPrecisions(DAY).asSometimesOwn();
		addWebPresence();
		// Father and mother are person-to-person links with child as the other side; both sides
		// sit in the family table.
		LinkField fatherLink = addManyToOneIgnoringLink(person);
		fatherLink.setNotions(PredefinedNotions.CHILD, new Notion("father", "père", MASCULINE));
		setTable(fatherLink, family);
		setTable(fatherLink.getOtherField(), family);
		woman.addField(fatherLink);
		fatherLink.getOtherField().getVariety().linkVariety(woman);
		LinkField motherLink = addManyToOneIgnoringLink(person);
		motherLink.setNotions(PredefinedNotions.CHILD, new Notion("mother", "mère", FEMININE));
		setTable(motherLink, family);
		setTable(motherLink.getOtherField(), family);
		man.addField(motherLink);
		motherLink.getOtherField().getVariety().linkVariety(man);
		// Notion with no English plural given. The reverse side is read-only, so the relation is
		// edited from one side only.
		LinkField amicalLink = addManyToManyIgnoringLink(person);
		amicalLink.setNotion(new Notion("amical relation", null, "relation amicale", "relations amicales", FEMININE));
		setTable(amicalLink, relation);
		setTable(amicalLink.getOtherField(), relation);
		amicalLink.getOtherField().setReadOnly();
		LinkField professionalLink = addManyToManyIgnoringLink(person);
		professionalLink.setNotion(new Notion("professional relation", null, "relation professionnelle", "relations professionnelles", FEMININE));
		setTable(professionalLink, relation);
		setTable(professionalLink.getOtherField(), relation);
		professionalLink.getOtherField().setReadOnly();
		addManyToOneDeletingLink(formation).asSometimes();
		addManyToOneDeletingLink(job).asSometimes();
		createChoiceField(new Notion("nationality", "nationalité", FEMININE), ALL_UPPER).asSometimesOwn();
		createChoiceField(new Notion("social security number", "numéro de sécurité sociale", MASCULINE), ALL_UPPER).asSometimesOwn();
		addManyToOneDeletingLink(passport).asSometimes();
		TextField2 commentField = (TextField2)createKindField(TextKind.COMMENT);
		addManyToOneDeletingLink(order).asSometimes();
		addManyToOneDeletingLink(measurement).asSometimes();
		addManyToOneDeletingLink(prescription).asSometimes();
		addManyToOneDeletingLink(vehicle).asSometimes();
		addManyToOneDeletingLink(creditCard).asSometimes();
		addManyToManyDeletingLink(meeting).reset();
		person.getView().setPosition(getSession(), 1, 0);
		
		createItemFromDefinition(group);
		createKindField(TextKind.NAME).setSummary();
		addManyToManyIgnoringLink(person);
		
		createItemFromDefinition(passport);
		createChoiceField(NumberNotion.INSTANCE, ALL_UPPER);
		createOneToManyIgnoringLink(countries).setNotion(new Notion("issuing country", "pays émetteur", MASCULINE));
		createChoiceField(new Notion("issuing authority", "autorité émettrice", FEMININE), FIRST_UPPER);
		// A date field built from the context date type, not a select field with set precisions.
		createItemFrom(getContext().getDate(), ExpirationDateNotion.INSTANCE);
		
		createItemFromDefinition(phone);
		createChoiceField(NumberNotion.INSTANCE, NONE);
		addBeginEndDates();
		
		createItemFromDefinition(email);
		createKindField(TextKind.EMAIL);
		addBeginEndDates();

		createItemFromDefinition(website);
		createKindField(TextKind.URL);
		addBeginEndDates();
		
		createItemFromDefinition(instantMessaging);
		createChoiceField(AddressNotion.INSTANCE, NONE);
		addBeginEndDates();
		// Provider names are literal, so they read the same in both languages.
		createTranslatedField(new Notion("provider", "fournisseur", MASCULINE),
			new LiteralTranslation("Google Talk"),
			new LiteralTranslation("AIM"),
			new LiteralTranslation("Yahoo"),
			new LiteralTranslation("Skype"),
			new LiteralTranslation("QQ"),
			new LiteralTranslation("MSN"),
			new LiteralTranslation("ICQ"),
			new LiteralTranslation("Jabber"));
		
		createItemFromDefinition(building);
		// The name field is created on building; the return value is not needed here.
		getName();
		createChoiceField(new Notion("door code", "code de porte", MASCULINE), NONE);
		createChoiceField(new Notion("lift code", "code d'ascenseur", MASCULINE), NONE).asSometimesOwn();
		addManyToOneDeletingLink(appartment);
		
		createItemFromDefinition(appartment);
		createChoiceField(NumberNotion.INSTANCE, NONE);
		addOneToOneDeletingLink(phone);
		addManyToOneDeletingLink(residence);
		
		createItemFromDefinition(residence);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.BeginNotion.INSTANCE);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.EndNotion.INSTANCE);
		// Starts filling address; the street, building link and zip code below belong to it.
		createItemFromDefinition(address);
		
		createChoiceField(StreetNotion.INSTANCE, NONE);
		addManyToOneDeletingLink(building).getOtherField().setRelation();
		createChoiceField(ZipCodeNotion.INSTANCE, NONE).create();
		// City gets a name used as summary and relation, plus its addresses.
		createItemFromDefinition(city);
		
		createKindField(TextKind.NAME).setSummary().setRelation();
		addManyToOneDeletingLink(address).getOtherField().setRelation();
		// Appartment is reopened here, after meeting exists as a record, to add its meeting link.
		createItemFromDefinition(appartment);
		addManyToOneIgnoringLink(meeting);
		
		// Countries come from the country builder and get their cities here.
		createItemFromDefinition(countries);
		addManyToOneDeletingLink(city);
		
		createItemFromDefinition(meeting);
		createItemFrom(getContext().getDate(), DateNotion.INSTANCE);
		meeting.getView().setPosition(getSession(), 0, 2);
		
		createItemFromDefinition(internetAccess);
		createChoiceField(AddressNotion.INSTANCE, NONE);
		createChoiceField(PredefinedNotions.LOGIN, NONE);
		createChoiceField(PasswordNotion.INSTANCE, NONE);
		addBeginEndDates();
		
		createItemFromDefinition(creditCard);
		createChoiceField(NumberNotion.INSTANCE, NONE);
		createChoiceField(new Notion("owner", "titulaire", MASCULINE), ALL_UPPER);
		createItemFrom(getContext().getDate(), ExpirationDateNotion.INSTANCE);
		createItemFrom(getContext().getNumber(), new Notion("security code", "code de sécurité", MASCULINE));
		
		createItemFromDefinition(registration);
		getName().setSummary();
		createChoiceField(new Notion("user name", "nom d'utilisateur", MASCULINE), NONE);
		createChoiceField(new Notion("serial number", "numéro de série", MASCULINE), NONE);
		addBeginEndDates();
		
		createItemFromDefinition(vehicle);
		getName().setSummary();
		createChoiceField(new Notion("registration number", "numéro d'immatriculation", MASCULINE), NONE);
		createChoiceField(new Notion("identification number", "numéro d'identification", MASCULINE), NONE);
		createItemFrom(getContext().getDate(), new Notion("purchase date", "date d'achat", FEMININE));
		createItemFrom(getContext().getNumber(), new Notion("tire size", "taille de pneu", FEMININE));
		
		createItemFromDefinition(formation);
		createChoiceField(PredefinedNotions.TITLE, FIRST_UPPER);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.BeginNotion.INSTANCE);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.EndNotion.INSTANCE);
		addWebPresence();
		
		createItemFromDefinition(job);
		createChoiceField(new Notion("title", "fonction", FEMININE), FIRST_UPPER);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.BeginNotion.INSTANCE);
		createItemFrom(getContext().getDate(), net.privoria.genuine.notion.world.EndNotion.INSTANCE);
		addWebPresence();
		
		createItemFromDefinition(company);
		getName().setSummary();
		addWebPresence();
		addOneToOneIgnoringLink(person).asSometimesBoth().setNotion(new Notion("manager", "dirigeant", MASCULINE));
		addManyToOneIgnoringLink(person).asSometimesBoth().setNotion(new Notion("assistant", "assistant", MASCULINE));
		addManyToOneDeletingLink(internetAccess);
		addManyToOneDeletingLink(product);
		addManyToOneDeletingLink(sellPrice);
		// Job is also linked from person, so a job connects a person and a company.
		addManyToOneDeletingLink(job);
		
		createItemFromDefinition(product);
		getName().setSummary();
		createChoiceField(ReferenceNotion.INSTANCE, ALL_UPPER);
		createChoiceField(new Notion("warranty period", "durée de garantie", FEMININE), NONE).create();
		addManyToOneDeletingLink(registration);
		addManyToOneDeletingLink(sellPrice);
		
		createItemFromDefinition(sellPrice);
		// Same deletion policy that residence gets when it is created.
		sellPrice.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		createMeasureField(CURRENCY);
		addBeginEndDates();
		
		createItemFromDefinition(order);
		createItemFrom(getContext().getDate(), DateNotion.INSTANCE);
		addOneToOneIgnoringLink(sellPrice);
		createItemFrom(getContext().getNumber(), QuantityNotion.INSTANCE);
		
		createItemFromDefinition(measurement);
		createMeasureField(SIZE, HeightNotion.INSTANCE);
		createMeasureField(WEIGHT);
		createItemFrom(getContext().getNumber(), new Notion("shirt size", "taille de chemise", FEMININE));
		createItemFrom(getContext().getNumber(), new Notion("trouser size", "taille de pantalon", FEMININE));
		createItemFrom(getContext().getNumber(), new Notion("shoe size", "taille de chaussure", FEMININE));
		addBeginEndDates();
		
		createItemFromDefinition(prescription);
		createChoiceField(new Notion("text", "texte", MASCULINE), NONE);
		
	}

	/**
	 * Creates a NAME field on the current record and returns it so callers can chain setSummary.
	 */
	protected TextField2 getName() {
		return (TextField2)createKindField(TextKind.NAME);
	}
	
	/**
	 * Adds residence, email, phone, home page, blog and instant messaging links to the current
	 * record. Person, formation, job and company each call it, so occupant gains one linked field
	 * per call. The residence link is created before its other side is handed to occupant.
	 */
	protected void addWebPresence() {
		LinkField residenceLink = addManyToOneDeletingLink(residence);
		residenceLink.create();
		occupant.addLinkedField(residenceLink.getOtherField());
		addManyToOneDeletingLink(email);
		addManyToOneDeletingLink(phone);
		addOneToOneDeletingLink(website).setNotion(new Notion("home page", null, "page d'accueil", "pages d'accueil", FEMININE)).asSometimesOwn();
		addOneToOneDeletingLink(website).setNotion(new Notion("blog", "blog", MASCULINE)).asSometimesOwn();
		addManyToOneDeletingLink(instantMessaging).asSometimes();
	}
	
	/**
	 * Begin and end dates are added only where the current record lacks a primary or secondary
	 * field.
	 */
	protected void addBeginEndDates() {
		addDefaultDates(this);
	}

}
