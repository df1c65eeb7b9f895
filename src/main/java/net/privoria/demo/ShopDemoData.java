/*
 * Builds the shop demo schema and, when a data source exists, fills it with sample rows. populate
 * first creates nine records, then selects each one with setCurrentRecord so that the create calls
 * that follow add fields to it. A link made on one record exposes getOtherField on the record it
 * targets, and path nodes follow those links to derive values. Product prices flow into line
 * totals, and those flow into each invoice's net total, tax amount and total, with shop settings
 * copied in as defaults. After finish, the sample rows are created in an order where every link
 * target already exists.
 */
package net.privoria.demo;

import java.util.Date;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.attribute.kind.variant.OperatorCondition;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.a.j.choice.LinkField;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberKind;
import net.privoria.arithmetic.Decrease;
import net.privoria.arithmetic.OperationChain;
import net.privoria.option.Access;
import net.privoria.option.GaugeType;
import net.privoria.option.SliderType;
import net.privoria.option.TextCase;
import net.privoria.picture.PictureFormField;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.model.DeletionPolicy;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.rule.Rule;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AddressNotion;
import net.privoria.genuine.notion.world.CityNotion;
import net.privoria.genuine.notion.world.CountryNotion;
import net.privoria.genuine.notion.world.CustomerNotion;
import net.privoria.genuine.notion.world.InvoiceLineNotion;
import net.privoria.genuine.notion.world.InvoiceNotion;
import net.privoria.genuine.notion.world.PictureNotion;
import net.privoria.genuine.notion.world.PriceNotion;
import net.privoria.genuine.notion.world.ProductNotion;
import net.privoria.genuine.notion.world.ServiceNotion;
import net.privoria.genuine.notion.world.SessionNotion;
import net.privoria.genuine.notion.world.ShopNotion;
import net.privoria.genuine.notion.world.StreetNotion;
import net.privoria.genuine.notion.world.TaxAmountNotion;
import net.privoria.genuine.notion.world.TaxRateNotion;
import net.privoria.genuine.notion.world.TotalNotion;
import net.privoria.genuine.notion.world.UnitPriceNotion;
import net.privoria.genuine.notion.world.ZipCodeNotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.BackgroundFillPolicy;

public class ShopDemoData extends AbstractBuilder {

	/**
	 * Shared by the payment date field and the unpaid rule's text, so the field name and the rule
	 * wording come from one notion.
	 */
	private static final Notion paymentDate = new Notion(Translations.subjectObjectSingular(PredefinedNotions.PAYMENT, PredefinedNotions.DATE));

	public ShopDemoData(ISession session, Model context) {
		super(session, context);
	}

	@Override
	protected void populate() {
		// All records are created before any fields, because fields on one record link to records
		// configured further down; for example, the shop links to the invoice before the invoice
		// has fields of its own.
		Entity shopEntity = this.createRecordWithoutTable(ShopNotion.INSTANCE);
		Entity productEntity = this.createRecordWithoutTable(ProductNotion.INSTANCE);
		Entity customerEntity = this.createRecordWithoutTable(CustomerNotion.INSTANCE);
		Entity invoiceEntity = this.createRecordWithoutTable(InvoiceNotion.INSTANCE);
		Entity invoiceLineEntity = this.createRecordWithoutTable(InvoiceLineNotion.INSTANCE);
		Entity countryEntity = this.createRecordWithoutTable(CountryNotion.INSTANCE);
		Entity cityEntity = this.createRecordWithoutTable(CityNotion.INSTANCE);
		Entity serviceEntity = this.createRecordWithoutTable(ServiceNotion.INSTANCE);
		Entity sessionEntity = this.createRecordWithoutTable(SessionNotion.INSTANCE);

		this.setCurrentRecord(shopEntity);
		TextFormField shopNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		shopNameField.warn();
		PictureFormField storefrontPictureField = this.createPictureField(new Notion("storefront", "devanture", Notion.FRGender.FEMININE));
		storefrontPictureField.warn().setAlignmentNone();
		storefrontPictureField.setSizeHalf();
		// The link is declared on the shop and targets the invoice, so its other field lives on
		// the invoice. That is why invoice paths below start at invoiceLinkField.getOtherField()
		// to reach shop values, and why sample invoices store their shop through it.
		LinkField invoiceLinkField = this.addManyToOneDeletingLink(invoiceEntity);
		invoiceLinkField.withOwnPage();
		invoiceLinkField.getOtherField().setPrimary();
		invoiceLinkField.getOtherField().setAlignmentNone().setEverywhere();
		TextFormField addressField = (TextFormField) this.createItemFrom(TextKind.DESCRIPTION, new Notion(AddressNotion.INSTANCE));
		addressField.makeSometimes().warn().setEverywhere().setEverywhere();
		GaugeNumber deliveryChargeField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(Translations.currentX(PredefinedNotions.DELIVERY_CHARGE)));
		deliveryChargeField.setEverywhere();
		deliveryChargeField.setAlignmentNone();
		GaugeNumber taxRateField = (GaugeNumber) this.createItemFrom(NumberKind.PERCENTAGE, new Notion(TaxRateNotion.INSTANCE));
		taxRateField.setAlignmentNone();
		// Gives the shop tax rate a constant 0.0 own value; the sample shop later stores 20.0 in
		// it.
		this.addDoubleValue(taxRateField.getOwnValue(), 0.0);

		this.setCurrentRecord(productEntity);
		PictureFormField productPictureField = this.createPictureField(PictureNotion.INSTANCE);
		TextFormField nameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		nameField.setEditionPolicy(Access.WRITE);
		productPictureField.setSizeHalf();
		productPictureField.warn();
		GaugeNumber priceField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(PriceNotion.INSTANCE));
		// The quantity sold is derived from invoice line quantities by a chain near the end of the
		// schema setup, where it is also made read-only.
		GaugeNumber productQuantityField = (GaugeNumber) this.createItemFrom(NumberKind.QUANTITY, new Notion(Translations.soldX(PredefinedNotions.QUANTITY)));
		productQuantityField.withGaugeType(GaugeType.RANGE);

		this.setCurrentRecord(invoiceLineEntity);
		invoiceLineEntity.markValidated();
		invoiceLineEntity.getSortRoot().setSortDirection(this.getSession(), 0, 0);
		// The line holds the product reference. The product side, reached through getOtherField,
		// is what the quantity-sold chain follows back to the lines.
		LinkField productLinkField = this.addOneToManyIgnoringLink(productEntity);
		GaugeNumber unitPriceField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(UnitPriceNotion.INSTANCE));
		GaugeNumber invoiceLineQuantityField = (GaugeNumber) this.createItemFromDefinition(NumberKind.QUANTITY);
		invoiceLineQuantityField.setEverywhere();
		// Quantity is bounded from 1 to 20 and starts at 1.0. The sample lines use quantities 1 to
		// 10, inside that range.
		invoiceLineQuantityField.setMinimum(1.0);
		invoiceLineQuantityField.withMaximum(20.0);
		invoiceLineQuantityField.withSliderType(SliderType.NORMAL);
		this.setSubtitle(invoiceLineQuantityField, new LiteralTranslation("x"));
		this.addDoubleValue(invoiceLineQuantityField.getOwnValue(), 1.0);
		GaugeNumber lineTotalField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(TotalNotion.INSTANCE));
		lineTotalField.setBold();
		lineTotalField.withMaximum(999.0);
		this.setSubtitle(lineTotalField, new LiteralTranslation("="));
		lineTotalField.setReadOnly();
		// Line total = unit price × quantity: the empty term seeds the chain with the unit price,
		// then the multiplication term applies the quantity, so a unit price of 19 and a quantity
		// of 6 give 114.
		OperationChain lineTotalChain = this.createOperationChainNode(lineTotalField.getOwnValue());
		this.createPathNode(lineTotalChain.addEmptyTerm(), new AbstractField[] { unitPriceField });
		this.createPathNode(lineTotalChain.addMultiplication(), new AbstractField[] { invoiceLineQuantityField });

		this.setCurrentRecord(invoiceEntity);
		DateField invoiceDateField = (DateField) this.createItemFromDefinition(DateKind.DAY_NOW);
		PictureFormField invoicePictureField = this.createPictureField(PictureNotion.INSTANCE);
		invoicePictureField.setReadOnly();
		invoicePictureField.warn().setAlignmentNone();
		// The invoice picture is a read-only copy of the storefront picture, reached by going from
		// the invoice through the shop link to the shop.
		this.createPathNode(invoicePictureField.getOwnValue(), new AbstractField[] { invoiceLinkField.getOtherField(), storefrontPictureField });
		// Each line belongs to an invoice through this link. The line side is editable, and the
		// net total chain below reads line totals across it.
		LinkField invoiceLineLinkField = this.addManyToOneDeletingLink(invoiceLineEntity);
		invoiceLineLinkField.getOtherField().setEditionPolicy(Access.WRITE);
		invoiceLineLinkField.warn();
		// The discount is a percentage capped at 50, read by the decrease node that produces the
		// net total.
		GaugeNumber discountField = (GaugeNumber) this.createItemFrom(NumberKind.PERCENTAGE, PredefinedNotions.DISCOUNT).setAlignmentNone();
		discountField.withMaximum(50.0);
		GaugeNumber deliveryChargeDefaultField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, PredefinedNotions.DELIVERY_CHARGE);
		deliveryChargeDefaultField.withMaximum(200.0);
		// Together with the path two lines down, this copies the shop's delivery charge into the
		// invoice at creation, going from invoice to shop through the link's other field. The tax
		// rate further down is handled the same way.
		deliveryChargeDefaultField.withComputationAtCreation();
		this.createPathNode(deliveryChargeDefaultField.getOwnValue(), new AbstractField[] { invoiceLinkField.getOtherField(), deliveryChargeField });
		GaugeNumber netTotalField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, PredefinedNotions.NET_TOTAL);
		netTotalField.setReadOnly();
		GaugeNumber taxRateDefaultField = (GaugeNumber) this.createItemFrom(NumberKind.PERCENTAGE, new Notion(TaxRateNotion.INSTANCE)).setAlignmentNone();
		taxRateDefaultField.withMaximum(50.0);
		taxRateDefaultField.withComputationAtCreation();
		this.createPathNode(taxRateDefaultField.getOwnValue(), new AbstractField[] { invoiceLinkField.getOtherField(), taxRateField });
		GaugeNumber taxAmountField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(TaxAmountNotion.INSTANCE));
		taxAmountField.setReadOnly();
		LinkField sessionLinkField = this.addManyToOneDeletingLink(sessionEntity);
		GaugeNumber totalField = (GaugeNumber) this.createItemFrom(NumberKind.CURRENCY, new Notion(TotalNotion.INSTANCE));
		totalField.setBold().setEverywhere();
		// The four states are added in this order with orange, orange, green and red fills. The
		// sample invoices store ids 1 to 4 in this field.
		ChoiceFormField stateField = this.createChoiceField(PredefinedNotions.STATE, new ITranslation[0]).withSlider(SliderType.NORMAL);
		stateField.setFormOnly().hideReport();
		this.addTranslation(stateField, new Translation("ordered", "command\u00e9")).setBackgroundFill(BackgroundFillPolicy.ORANGE);
		this.addTranslation(stateField, new Translation("prepared", "pr\u00e9par\u00e9")).setBackgroundFill(BackgroundFillPolicy.ORANGE);
		this.addTranslation(stateField, new Translation("shipped", "envoy\u00e9")).setBackgroundFill(BackgroundFillPolicy.GREEN);
		this.addTranslation(stateField, new Translation("cancelled", "annul\u00e9")).setBackgroundFill(BackgroundFillPolicy.RED);
		DateField shippingDateField = (DateField) this.createItemFrom(DateKind.DAY, new Notion(Translations.subjectObjectSingular(PredefinedNotions.SHIPPING, PredefinedNotions.DATE))).makeSometimes();
		shippingDateField.setAlignmentNone();
		// Only one paid item is added here; both rules compare the paid field against id 1.
		ChoiceFormField paidField = this.createChoiceField(new Notion("paid", "pay\u00e9", Notion.FRGender.MASCULINE), new ITranslation[0]).withoutNewItems();
		paidField.setFormOnly().hideReport();
		paidField.addNewItem().setBackgroundFill(BackgroundFillPolicy.GREEN);
		DateField paymentDateField = (DateField) this.createItemFrom(DateKind.DAY, paymentDate).makeSometimes();
		paymentDateField.setAlignmentNone();
		// The payable rule is state equals id 3 AND NOT paid equals id 1. An invoice with state 3
		// and paid 2 matches; one with state 3 and paid 1 does not.
		Rule payableRule = this.createRule();
		this.setRuleText(payableRule, new Translation("payable", "payable"));
		OperatorCondition payableCondition = this.createAndNode(payableRule.getCondition());
		this.createSameEnumerationNode(payableCondition.addTerm(), 3L, new AbstractField[] { stateField });
		this.createSameEnumerationNode(this.createNotNode(payableCondition.addTerm()).getOperand(), 1L, new AbstractField[] { paidField });
		// The unpaid rule is NOT (payment date is empty) AND NOT (paid equals id 1), so it matches
		// when a payment date is set but paid is not id 1. The $1 in its text is filled from
		// Translations.aX(paymentDate).
		Rule unpaidRule = this.createRule();
		this.setRuleText(unpaidRule, new TranslationFormatted("with $1 but not payed", "avec $1 mais non pay\u00e9", Translations.aX(paymentDate)));
		OperatorCondition unpaidCondition = this.createAndNode(unpaidRule.getCondition());
		this.createEmptyNode(this.createNotNode(unpaidCondition.addTerm()).getOperand(), paymentDateField);
		this.createSameEnumerationNode(this.createNotNode(unpaidCondition.addTerm()).getOperand(), 1L, new AbstractField[] { paidField });

		this.setCurrentRecord(customerEntity);
		// Civility, last name and first name come from the shared PersonSetup helpers, which act
		// on the current record.
		ChoiceFormField civilityField = PersonSetup.addCivility(this);
		TextFormField lastNameField = PersonSetup.addLastName(this);
		TextFormField firstNameField = PersonSetup.addFirstName(this);
		firstNameField.setMaximumLength(15);
		firstNameField.setAlignmentNone();
		TextFormField streetField = (TextFormField) this.createTextField(StreetNotion.INSTANCE, TextCase.NONE).setEverywhere().setEverywhere();
		// The link is declared on the customer and targets the invoice. Its other field on the
		// invoice is editable, and each sample invoice stores its customer there.
		LinkField invoiceCustomerLinkField = this.addManyToOneIgnoringLink(invoiceEntity);
		invoiceCustomerLinkField.getOtherField().setEditionPolicy(Access.WRITE);
		invoiceCustomerLinkField.getOtherField().setEverywhere();
		customerEntity.getSortRoot().setSortDirection(this.getSession(), 1, 0);

		this.setCurrentRecord(cityEntity);
		TextFormField cityNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		TextFormField zipCodeField = this.createTextField(ZipCodeNotion.INSTANCE, TextCase.NONE);
		TextFormField cityStateField = (TextFormField) this.createTextField(PredefinedNotions.STATE, TextCase.ALL_UPPER).makeSometimes();
		// The customer stores its city through this link's other field, in the same way the city
		// stores its country below.
		LinkField cityLinkField = this.addManyToOneIgnoringLink(customerEntity);
		cityLinkField.getOtherField().setEverywhere();

		this.setCurrentRecord(countryEntity);
		TextFormField countryNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		LinkField countryLinkField = this.addManyToOneDeletingLink(cityEntity);

		this.setCurrentRecord(serviceEntity);
		TextFormField serviceNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		GaugeNumber servicePriceField = (GaugeNumber) this.createItemFromDefinition(NumberKind.CURRENCY);
		// The link is declared on the service and targets the session. The session stores its
		// service through the other field, which the session total path follows.
		LinkField sessionServiceLinkField = this.addManyToOneDeletingLink(sessionEntity);

		this.setCurrentRecord(sessionEntity);
		sessionEntity.markValidated();
		DateField sessionDateField = (DateField) this.createItemFromDefinition(DateKind.DAY_NOW);
		GaugeNumber sessionTotalField = (GaugeNumber) this.createItemFromDefinition(NumberKind.CURRENCY);
		sessionTotalField.setMaximum(50.0);
		sessionTotalField.setBold().setAlignmentNone();
		sessionEntity.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		sessionTotalField.setReadOnly();
		sessionTotalField.withComputationAtCreation();
		// The session total is copied at creation from the linked service's price under a maximum
		// of 50; for example, the first service gives 4.99.
		this.createPathNode(sessionTotalField.getOwnValue(), new AbstractField[] { sessionServiceLinkField.getOtherField(), servicePriceField });

		// net total = (line totals + sessions + delivery charge) decreased by the discount
		Decrease totalPriceDecrease = this.createDecreaseNode(netTotalField.getOwnValue());
		// The chain is seeded with the line totals reached through the invoice line link, then
		// adds the session totals and the invoice's delivery charge. The result is the value that
		// the discount percentage decreases.
		OperationChain totalPriceChain = this.createOperationChainNode(totalPriceDecrease.getValue());
		this.createPathNode(totalPriceChain.addEmptyTerm(), new AbstractField[] { invoiceLineLinkField, lineTotalField });
		this.createPathNode(totalPriceChain.addAddition(), new AbstractField[] { sessionLinkField, sessionTotalField });
		this.createPathNode(totalPriceChain.addAddition(), new AbstractField[] { deliveryChargeDefaultField });
		this.createPathNode(totalPriceDecrease.getPercentage(), new AbstractField[] { discountField });

		// Tax amount = net total × tax rate ÷ 100, with the constant 100 as the divisor, so a net
		// total of 100 at a rate of 20 gives 20.
		OperationChain taxAmountChain = this.createOperationChainNode(taxAmountField.getOwnValue());
		this.createPathNode(taxAmountChain.addEmptyTerm(), new AbstractField[] { netTotalField });
		this.createPathNode(taxAmountChain.addMultiplication(), new AbstractField[] { taxRateDefaultField });
		this.addDoubleValue(taxAmountChain.addDivision(), 100.0);
		totalField.setReadOnly();
		// Total = net total + tax amount, so 100 and 20 give 120.
		OperationChain totalChain = this.createOperationChainNode(totalField.getOwnValue());
		this.createPathNode(totalChain.addEmptyTerm(), new AbstractField[] { netTotalField });
		this.createPathNode(totalChain.addAddition(), new AbstractField[] { taxAmountField });

		// The unit price is copied from the product's price when the line is created, so a line on
		// the big object gets 19.
		unitPriceField.setReadOnly();
		unitPriceField.withComputationAtCreation();
		this.createPathNode(unitPriceField.getOwnValue(), new AbstractField[] { productLinkField, priceField });
		productQuantityField.setReadOnly();
		// Quantity sold is a single-term chain that follows the link from the product back to its
		// invoice lines and reads their quantities.
		this.createPathNode(this.createOperationChainNode(productQuantityField.getOwnValue()).addEmptyTerm(), new AbstractField[] { productLinkField.getOtherField(), invoiceLineQuantityField });
		// The field moves run only after every field is created, because each call names fields
		// that must already exist on the record.
		shopEntity.moveField(this.getSession(), storefrontPictureField, invoiceLinkField);
		invoiceEntity.moveField(this.getSession(), invoicePictureField, invoiceLinkField.getOtherField());
		invoiceEntity.moveField(this.getSession(), invoiceLinkField.getOtherField(), invoiceCustomerLinkField.getOtherField());
		invoiceEntity.moveField(this.getSession(), invoiceCustomerLinkField.getOtherField(), invoiceLineLinkField);
		invoiceEntity.moveField(this.getSession(), invoiceLineLinkField, sessionLinkField);
		customerEntity.moveField(this.getSession(), streetField, cityLinkField.getOtherField());
		cityEntity.moveField(this.getSession(), cityStateField, countryLinkField.getOtherField());
		cityEntity.getSortRoot().setSortDirection(this.getSession(), 3, 0);
		sessionEntity.moveFieldTo(this.getSession(), sessionLinkField.getOtherField());
		sessionEntity.moveField(this.getSession(), sessionServiceLinkField.getOtherField(), sessionTotalField);
		// finish closes the schema setup. Sample rows are written only when a data source exists,
		// so a schema-only build returns here.
		this.finish();

		if (this.getDataSource() == null) {
			return;
		}

		// Sample dates start 20 days before now, adjusted by getAbsoluteTime at month precision.
		// Invoice and session dates are day offsets from this adjusted value.
		long currentTime = this.getSession().getDateManager().getCurrentDate().getTime();
		long startTime = currentTime - ForDate.getDaysTime(20);
		long startTimeCorrected = this.getSession().getDateManager().getAbsoluteTime(new Date(startTime), DatePrecision.MONTH);

		// 1 shop
		Item[] shopItems = new Item[1];
		for (int shopIndex = 0; shopIndex < shopItems.length; shopIndex++) {
			Item shopItem = this.getDataSource().createEntity(this.getSession(), shopEntity.getUniqueVariety());
			// The single shop is added to favorites and stores a delivery charge of 5.0 and a tax
			// rate of 20.0, which invoices reach through their shop link.
			shopNameField.setTranslationValue(this.getSession(), shopItem, Translations.xDemo(ShopNotion.INSTANCE).singular());
			storefrontPictureField.createPictureFromStrings(this.getSession(), shopItem, 150, 112, ShopImage.PICTURE);
			this.getDataSource().getFavorites().addFavorite(shopItem.getId());
			deliveryChargeField.storeValue(this.getSession(), shopItem, 5.0);
			taxRateField.storeValue(this.getSession(), shopItem, 20.0);
			shopItems[shopIndex] = shopItem;
		}
		// 1 country
		Item[] countryEntities = new Item[1];
		for (int countryIndex = 0; countryIndex < countryEntities.length; countryIndex++) {
			AbstractForm countryEntityi = this.getDataSource().createEntity(this.getSession(), countryEntity.getUniqueVariety());
			countryNameField.setTranslationValue(this.getSession(), countryEntityi, new Translation("United States", "Etats-Unis"));
			countryEntities[countryIndex] = countryEntityi;
		}
		// 5 cities
		Item[] cityEntities = new Item[5];
		for (int cityIndex = 0; cityIndex < cityEntities.length; cityIndex++) {
			String[] nameString = { "Polk City", "Centennial", "Mediapolis", "Rolling Meadows", "New Brunswick" };
			String[] zipCodeString = { "08901", "48843", "29210", "33317", "35806" };
			String[] stateString = { "New Jersey", "Michigan", "South Carolina", "Florida", "Alabama" };
			AbstractForm cityEntityi = this.getDataSource().createEntity(this.getSession(), cityEntity.getUniqueVariety());
			cityNameField.setTranslationValue(this.getSession(), cityEntityi, new LiteralTranslation(nameString[cityIndex]));
			zipCodeField.storeValue(this.getSession(), (Item) cityEntityi, zipCodeString[cityIndex]);
			cityStateField.storeValue(this.getSession(), (Item) cityEntityi, stateString[cityIndex]);
			// With one country, cityIndex % 1 is always 0, so every city points at the same
			// country.
			countryLinkField.getOtherField().addValue(this.getSession(), cityEntityi, countryEntities[cityIndex%countryEntities.length]);
			cityEntities[cityIndex] = cityEntityi;
		}
		// 5 customers
		Item[] customerEntities = new Item[5];
		for (int customerIndex = 0; customerIndex < customerEntities.length; customerIndex++) {
			int[] civilityIdArray = { 1, 2, 3, 1, 1 };
			String[] firstNameArray = { "john", "henrietta", "shirley", "rayford", "harold" };
			String[] lastNameArray = { "doe", "range", "guinn", "speck", "alton" };
			String[] addressArray = { "2089 Diamond Street", "3632 Ethels Lane", "3168 School House Road", "4158 Rose Street", "2452 Junkins Avenue" };
			AbstractForm customerEntityi = this.getDataSource().createEntity(this.getSession(), customerEntity.getUniqueVariety());
			civilityField.setItem(this.getSession(), customerEntityi, civilityIdArray[customerIndex]);
			firstNameField.storeValue(this.getSession(), (Item) customerEntityi, firstNameArray[customerIndex]);
			lastNameField.storeValue(this.getSession(), (Item) customerEntityi, lastNameArray[customerIndex]);
			streetField.storeValue(this.getSession(), (Item) customerEntityi, addressArray[customerIndex]);
			// customerIndex % 5 gives each of the five customers a different city.
			cityLinkField.getOtherField().addValue(this.getSession(), customerEntityi, cityEntities[customerIndex%cityEntities.length]);
			customerEntities[customerIndex] = customerEntityi;
		}
		// 2 products
		Item[] productEntities = new Item[2];
		for (int productIndex = 0; productIndex < productEntities.length; productIndex++) {
			Translation[] productNameArray = {
				new Translation("small object", "petit objet"),
				new Translation("big object", "gros objet")
			};
			double[] priceArray = {
				9, 19
			};
			AbstractForm productEntityi = this.getDataSource().createEntity(this.getSession(), productEntity.getUniqueVariety());
			nameField.setTranslationValue(this.getSession(), productEntityi, productNameArray[productIndex]);
			// Even indexes get the 220×220 large picture and odd ones the 160×160 small one, so
			// product 0 is large and product 1 is small.
			switch (productIndex%2) {
			case 0:
				productPictureField.createPictureFromStrings(this.getSession(), productEntityi, 220, 220, ProductImageLarge.PICTURE);
				break;
			case 1:
				productPictureField.createPictureFromStrings(this.getSession(), productEntityi, 160, 160, ProductImageSmall.PICTURE);
				break;
			}
			priceField.storeValue(this.getSession(), productEntityi, priceArray[productIndex]);
			productEntities[productIndex] = productEntityi;
		}
		// 5 invoices
		Item[] invoiceEntities = new Item[5];
		for (int invoiceIndex = 0; invoiceIndex < invoiceEntities.length; invoiceIndex++) {
			AbstractForm invoiceEntityi = this.getDataSource().createEntity(this.getSession(), invoiceEntity.getUniqueVariety());
			// Invoice i is dated 1 + 2i days after the adjusted start, so invoice 0 falls on day 1
			// and invoice 4 on day 9.
			PreciseDate localDate = new PreciseDate(startTimeCorrected + ForDate.getDaysTime(1 + invoiceIndex * 2), DatePrecision.DAY);
			invoiceDateField.storeValue(this.getSession(), invoiceEntityi, localDate);
			// States cycle 1, 2, 3, 4, 1 across the five invoices and paid alternates 1, 2, 1, 2,
			// 1. Invoice 2 therefore has state 3 with paid 1, so the payable rule's second term
			// fails for it.
			stateField.setItem(this.getSession(), invoiceEntityi, invoiceIndex % 4L + 1L);
			paidField.setItem(this.getSession(), invoiceEntityi, invoiceIndex % 2L + 1L);
			// Every invoice links to the single shop (i % 1 = 0) and to customer i.
			invoiceLinkField.getOtherField().addValue(this.getSession(), invoiceEntityi, shopItems[invoiceIndex%shopItems.length]);
			invoiceCustomerLinkField.getOtherField().addValue(this.getSession(), invoiceEntityi, customerEntities[invoiceIndex%customerEntities.length]);
			invoiceEntities[invoiceIndex] = invoiceEntityi;
		}
		// 10 invoiceLines
		Item[] invoiceLineEntities = new Item[10];
		for (int invoiceLineIndex = 0; invoiceLineIndex < invoiceLineEntities.length; invoiceLineIndex++) {
			AbstractForm invoiceLineEntityi = this.getDataSource().createEntity(this.getSession(), invoiceLineEntity.getUniqueVariety());
			productLinkField.addValue(this.getSession(), invoiceLineEntityi, productEntities[invoiceLineIndex%productEntities.length]);
			invoiceLineQuantityField.storeValue(this.getSession(), invoiceLineEntityi, 1.0 + invoiceLineIndex);
			invoiceLineLinkField.getOtherField().addValue(this.getSession(), invoiceLineEntityi, invoiceEntities[invoiceLineIndex%invoiceEntities.length]);
			invoiceLineEntities[invoiceLineIndex] = invoiceLineEntityi;
		}
		// 2 services
		Item[] serviceEntities = new Item[2];
		for (int serviceIndex = 0; serviceIndex < serviceEntities.length; serviceIndex++) {
			Translation[] serviceNameArray = {
					new Translation("customization", "personnalisation"),
					new Translation("gift packaging", "emballage cadeau")
			};
			double[] priceArray = {
				4.99, 1.99
			};
			AbstractForm serviceEntityi = this.getDataSource().createEntity(this.getSession(), serviceEntity.getUniqueVariety());
			serviceNameField.setTranslationValue(this.getSession(), serviceEntityi, serviceNameArray[serviceIndex]);
			servicePriceField.storeValue(this.getSession(), serviceEntityi, priceArray[serviceIndex]);
			serviceEntities[serviceIndex] = serviceEntityi;
		}
		// 1 session
		Item[] sessionEntities = new Item[1];
		// The single session is dated one day after the adjusted start, uses the first service
		// (4.99) and attaches to the first invoice. Only invoice 0 therefore gets a session total
		// added to its net total.
		for (int sessionIndex = 0; sessionIndex < sessionEntities.length; sessionIndex++) {
			double[] priceArray = {
				4.99, 1.99
			};
			AbstractForm sessionEntityi = this.getDataSource().createEntity(this.getSession(), sessionEntity.getUniqueVariety());
			PreciseDate localDate = new PreciseDate(startTimeCorrected + ForDate.getDaysTime(1 + sessionIndex * 2), DatePrecision.DAY);
			sessionDateField.storeValue(this.getSession(), sessionEntityi, localDate);
			sessionServiceLinkField.getOtherField().addValue(this.getSession(), sessionEntityi, serviceEntities[0]);
			sessionLinkField.getOtherField().addValue(this.getSession(), sessionEntityi, invoiceEntities[0]);
			sessionEntities[sessionIndex] = sessionEntityi;
		}
	}

}
