/*
 * Builds a demo shop data model and, when a data source is present, fills it with sample records.
 * populate first creates all sixteen entities without tables. It then makes each entity current in
 * turn and adds its fields and links, so a link can point to an entity whose section comes later.
 * Computed fields are wired next as path, operation-chain, decrease, try and date-arithmetic nodes
 * that read across those links, followed by rules, the monthly sale filter and layout moves.
 * finish() closes the structure, and only then are sample records created, each loop storing
 * values and link targets into forms created from an entity's variety.
 */
package net.privoria.demo;

import net.privoria.option.Access;
import net.privoria.option.ConflictPolicy;
import java.util.Date;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.FieldPath;
import net.privoria.conditional.TryTerm;
import net.privoria.a.j.AbstractField;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.attribute.kind.variant.OperatorCondition;
import net.privoria.attribute.kind.variant.PreciseDateComparison;
import net.privoria.choice.ChoiceFormField;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.date.binding.DateArithmeticBinder;
import net.privoria.gauge.NumberKind;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.Operation;
import net.privoria.arithmetic.Decrease;
import net.privoria.arithmetic.OperationChain;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.GaugeType;
import net.privoria.option.SliderType;
import net.privoria.option.TextCase;
import net.privoria.option.Visibility;
import net.privoria.picture.PictureFormField;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextKind;
import net.privoria.model.DeletionPolicy;
import net.privoria.model.Entity;
import net.privoria.rule.Rule;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.AddressNotion;
import net.privoria.genuine.notion.world.BeginNotion;
import net.privoria.genuine.notion.world.CityNotion;
import net.privoria.genuine.notion.world.ConsumptionNotion;
import net.privoria.genuine.notion.world.CountryNotion;
import net.privoria.genuine.notion.world.CustomerNotion;
import net.privoria.genuine.notion.world.EndNotion;
import net.privoria.genuine.notion.world.InvoiceLineNotion;
import net.privoria.genuine.notion.world.InvoiceNotion;
import net.privoria.genuine.notion.world.MonthlySaleNotion;
import net.privoria.genuine.notion.world.OrderLineNotion;
import net.privoria.genuine.notion.world.OrderNotion;
import net.privoria.genuine.notion.world.PictureNotion;
import net.privoria.genuine.notion.world.PriceNotion;
import net.privoria.genuine.notion.world.ProductNotion;
import net.privoria.genuine.notion.world.ProductionNotion;
import net.privoria.genuine.notion.world.ServiceNotion;
import net.privoria.genuine.notion.world.SessionNotion;
import net.privoria.genuine.notion.world.ShopNotion;
import net.privoria.genuine.notion.world.StreetNotion;
import net.privoria.genuine.notion.world.SupplierNotion;
import net.privoria.genuine.notion.world.SupplyNotion;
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

public class DemoDataBuilder extends AbstractBuilder {
	
	/**
	 * Shared by the invoice's payment date field and the text of the unpaid rule, so both refer to
	 * one notion; being static, one instance serves every builder.
	 */
	private static final Notion paymentDate = new Notion(Translations.subjectObjectSingular(PredefinedNotions.PAYMENT, PredefinedNotions.DATE));

	public DemoDataBuilder(ISession session, Model model) {
		super(session, model);
	}
	
	/**
	 * Runs in two phases: the structure, ending with finish(), and the sample data, which is
	 * skipped when getDataSource() returns null. Within the structure phase the order matters:
	 * fields must exist before formulas reference them, and the layout moves name link sides
	 * created in other entities' sections.
	 */
	@Override
	protected void populate() {
		
		// Every entity is created before any section runs, because sections add links to entities
		// defined further down, such as the shop's link to invoices.
		Entity shopEntity = createRecordWithoutTable(ShopNotion.INSTANCE);
		Entity productEntity = createRecordWithoutTable(ProductNotion.INSTANCE);
		Entity productionEntity = createRecordWithoutTable(ProductionNotion.INSTANCE);
		Entity supplyEntity = createRecordWithoutTable(SupplyNotion.INSTANCE);
		Entity consumptionEntity = createRecordWithoutTable(ConsumptionNotion.INSTANCE);
		Entity supplierEntity = createRecordWithoutTable(SupplierNotion.INSTANCE);
		Entity orderEntity = createRecordWithoutTable(OrderNotion.INSTANCE);
		Entity orderLineEntity = createRecordWithoutTable(OrderLineNotion.INSTANCE);
		Entity customerEntity = createRecordWithoutTable(CustomerNotion.INSTANCE);
		Entity invoiceEntity = createRecordWithoutTable(InvoiceNotion.INSTANCE);
		Entity invoiceLineEntity = createRecordWithoutTable(InvoiceLineNotion.INSTANCE);
		Entity countryEntity = createRecordWithoutTable(CountryNotion.INSTANCE);
		Entity cityEntity = createRecordWithoutTable(CityNotion.INSTANCE);
		Entity serviceEntity = createRecordWithoutTable(ServiceNotion.INSTANCE);
		Entity sessionEntity = createRecordWithoutTable(SessionNotion.INSTANCE);
		Entity monthlySaleEntity = createRecordWithoutTable(MonthlySaleNotion.INSTANCE);
		
		// shop

		setCurrentRecord(shopEntity);
		// setCurrentRecord decides which entity receives the fields created until the next call;
		// the shop's name, storefront, address, delivery charge and tax rate all land on the shop.
		TextFormField shopName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		shopName.setBold();
		shopName.setFullWidth();
		PictureFormField storefront = createPictureField(new Notion("storefront", "devanture", Notion.FRGender.FEMININE));
		storefront.setEverywhere().setFullWidth().setAlignmentNone();
		// The storefront picture is shown as the background of a shop.
		shopEntity.setUsingDefaults(true);
		
		// Created while the shop is current, so the link belongs to the shop and its other field
		// belongs to the invoice. Invoice formulas start their paths from that other field to
		// reach shop values such as the storefront, deliveryCharge and taxRate.
		LinkField invoiceShop = addManyToOneDeletingLink(invoiceEntity);
		invoiceShop.withOwnPage();
		invoiceShop.getOtherField().setPrimary();
		invoiceShop.getOtherField().setAlignmentNone().hideReportTable().setFullWidth();
		
		((TextFormField) createItemFrom(TextKind.DESCRIPTION, new Notion(AddressNotion.INSTANCE))).setEmptyPolicy(ConflictPolicy.IGNORE).setFullWidth().setSeparated(true);
		
		// Read by each invoice's shippingCharge through the invoice-to-shop link; the demo shop
		// stores 5.
		GaugeNumber deliveryCharge = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.currentX(PredefinedNotions.DELIVERY_CHARGE))).setEverywhere();
		deliveryCharge.setSeparated(true);
		deliveryCharge.setAlignmentNone();
		
		GaugeNumber taxRate = (GaugeNumber) createItemFrom(NumberKind.PERCENTAGE, new Notion(TaxRateNotion.INSTANCE)).warn().setEverywhere();
		taxRate.setAlignmentNone();
		
		// Attaches the constant 0 to the shop tax rate's value; the demo shop later stores 20 into
		// the same field, which invoices copy into invoiceTaxRate.
		addDoubleValue(taxRate.getOwnValue(), 0.0);
		
		// product

		setCurrentRecord(productEntity);
		productEntity.setMainPageSometimes(false);
		PictureFormField productPicture = createPictureField(new Notion(PictureNotion.INSTANCE));
		TextFormField productName = (TextFormField) createItemFromDefinition(TextKind.NAME).warn();
		// The product picture is shown as the background of a product.
		productEntity.setUsingDefaults(true);
		productPicture.setFullWidth();
		GaugeNumber price = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(PriceNotion.INSTANCE)).warn().setEverywhere();
		GaugeNumber availableQuantity = (GaugeNumber) createItemFrom(NumberKind.QUANTITY, new Notion(Translations.availableX(PredefinedNotions.QUANTITY))).setEverywhere();
		GaugeNumber soldQuantity = (GaugeNumber) createItemFrom(NumberKind.QUANTITY, new Notion(Translations.soldX(PredefinedNotions.QUANTITY))).setEverywhere();
		soldQuantity.withGaugeType(GaugeType.RANGE);
		GaugeNumber profit = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, PredefinedNotions.PROFIT).setEverywhere();
		// setMinimum is given null, so profit, a difference of sales and production cost, has no
		// lower bound set here.
		profit.setMinimum((Double) null);
		profit.withGaugeType(GaugeType.RANGE);
		// Many-to-one link from product to production. Formulas walk it in both directions:
		// product to production for available, sold and profit values, and production back to
		// product for an invoice line's unit price.
		LinkField productionLink = (LinkField) addManyToOneDeletingLink(productionEntity).setEverywhere();
		
		// production

		setCurrentRecord(productionEntity);
		DateField productionDate = (DateField) createItemFromDefinition(DateKind.DAY).makeSometimes();
		productionDate.setBold();
		GaugeNumber unitCost = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).setEverywhere();
		GaugeNumber consumedQuantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY).setEverywhere();
		setSubtitle(consumedQuantity, new LiteralTranslation("x"));
		LinkField consumptionLink = addManyToOneDeletingLink(consumptionEntity);
		consumptionLink.setNotion(new Notion(Translations.subjectObjectSingular(PredefinedNotions.SUPPLY, PredefinedNotions.CONSUMPTION)));
		GaugeNumber supplyCost = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.xPluralsY(PredefinedNotions.SUPPLY, PredefinedNotions.COST))).setEverywhere();
		GaugeNumber totalCost = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.totalX(PredefinedNotions.COST))).setEverywhere();
		setSubtitle(totalCost, TotalNotion.INSTANCE);
		totalCost.setReadOnly();
		// totalCost = unitCost × consumedQuantity + supplyCost, built as an empty first term
		// followed by one operator and operand per add call, in order. For production 0 in the
		// sample data, supplyCost is 79.48, so a unit cost of 1 would give 150 + 79.48 = 229.48.
		OperationChain totalChain = createOperationChainNode(totalCost.getOwnValue());
		createPathNode(totalChain.addEmptyTerm(), new AbstractField[] { unitCost });
		createPathNode(totalChain.addMultiplication(), new AbstractField[] { consumedQuantity });
		createPathNode(totalChain.addAddition(), new AbstractField[] { supplyCost });

		// consumption

		setCurrentRecord(consumptionEntity);
		// A consumption records how much of one supply one production used; plainQuantity is
		// entered, while supplyUnitCost and supplyCostValue are computed in the formulas section.
		GaugeNumber plainQuantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY);
		GaugeNumber supplyUnitCost = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).setEverywhere();
		GaugeNumber supplyCostValue = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, PredefinedNotions.COST).setEverywhere();
		
		// supply
		
		setCurrentRecord(supplyEntity);
		TextFormField supplyName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		GaugeNumber initialQuantity = (GaugeNumber) createItemFrom(NumberKind.QUANTITY, new Notion(Translations.initialX(PredefinedNotions.QUANTITY))).warn().setEverywhere();
		// The constant 0 on initialQuantity is the starting term of stockQuantity; the sample
		// supplies store no initial quantity of their own.
		addDoubleValue(initialQuantity.getOwnValue(), 0.0);
		GaugeNumber stockQuantity = (GaugeNumber) createItemFrom(NumberKind.QUANTITY, new Notion(Translations.availableX(PredefinedNotions.QUANTITY)));
		stockQuantity.setBold();
		GaugeNumber stockUnitCost = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).setEverywhere();
		// supplyLink ties a supply to order lines and supplyConsumptionLink to consumptions;
		// stockQuantity adds the quantities reached through the first and subtracts those reached
		// through the second.
		LinkField supplyLink = addManyToOneDeletingLink(orderLineEntity);
		LinkField supplyConsumptionLink = addManyToOneDeletingLink(consumptionEntity);
		
		// supplier
		
		setCurrentRecord(supplierEntity);
		TextFormField supplierName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		// Links the supplier to its orders; the single sample order is attached to the single
		// sample supplier.
		LinkField orderLink = addManyToOneDeletingLink(orderEntity);
		
		// order
		
		setCurrentRecord(orderEntity);
		DateField dayNow = (DateField) createItemFromDefinition(DateKind.DAY_NOW).warn();
		// Orders own their order lines through this link; both sample order lines belong to order
		// 0.
		LinkField orderLineLink = (LinkField) addManyToOneDeletingLink(orderLineEntity).warn().setEverywhere();
		
		// order line
		
		setCurrentRecord(orderLineEntity);
		orderLineEntity.markValidated();
		GaugeNumber orderQuantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY).warn();
		GaugeNumber orderUnitPrice = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(UnitPriceNotion.INSTANCE)).warn().setEverywhere();
		
		// invoice line
		
		setCurrentRecord(invoiceLineEntity);
		invoiceLineEntity.markValidated();
		invoiceLineEntity.getSortRoot().setSortDirection(getSession(), 0, 0);
		// One-to-many link from invoice line to production, marked primary. Invoice unit price,
		// sold and available quantities, profit and the monthly sale filter all traverse it, often
		// through its other field on the production.
		LinkField productionDetail = addOneToManyIgnoringLink(productionEntity).setPrimary();
		productionDetail.getOtherField().withOwnPage().setEverywhere();
		productionDetail.setSeparated(true);
		setSubtitle(productionDetail, ProductNotion.INSTANCE);
		GaugeNumber invoiceUnitPrice = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(UnitPriceNotion.INSTANCE)).setEverywhere();
		GaugeNumber invoiceQuantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY);
		invoiceQuantity.setSeparated(true);
		// Quantity is bounded to 1..20 with a slider and gets the constant 1 as its value; the
		// sample lines store 1 to 10, inside that range.
		invoiceQuantity.setMinimum(Double.valueOf(1.0));
		invoiceQuantity.setMaximum(20d);
		invoiceQuantity.withSliderType(SliderType.NORMAL);
		setSubtitle(invoiceQuantity, new LiteralTranslation("x"));
		addDoubleValue(invoiceQuantity.getOwnValue(), 1d);
		
		GaugeNumber invoiceTotal = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(TotalNotion.INSTANCE));
		invoiceTotal.setBold();
		// Capped at 999; the largest sample line total is 19 × 10 = 190.
		invoiceTotal.setMaximum(999d);
		setSubtitle(invoiceTotal, new LiteralTranslation("="));
		
		invoiceTotal.setReadOnly();
		OperationChain invoiceTotalChain = createOperationChainNode(invoiceTotal.getOwnValue());
		createPathNode(invoiceTotalChain.addEmptyTerm(), new AbstractField[] { invoiceUnitPrice });
		createPathNode(invoiceTotalChain.addMultiplication(), new AbstractField[] { invoiceQuantity });
		
		// invoice

		setCurrentRecord(invoiceEntity);
		DateField invoiceDate = (DateField) createItemFromDefinition(DateKind.DAY_NOW).warn();
		PictureFormField invoicePicture = createPictureField(new Notion(PictureNotion.INSTANCE));
		invoicePicture.setReadOnly();
		invoicePicture.setSizeQuarter();
		invoicePicture.hideReportTable().setFullWidth().setAlignmentNone();
		// Copies the storefront picture of the shop linked to this invoice: the path steps from
		// the invoice to the shop through the invoice side of invoiceShop, then reads storefront.
		createPathNode(invoicePicture.getOwnValue(), new AbstractField[] { invoiceShop.getOtherField(), storefront });
		LinkField invoiceLineLink = (LinkField) addManyToOneDeletingLink(invoiceLineEntity).setEverywhere();
		invoiceLineLink.getOtherField().setPrimary();
		invoiceLineLink.setFullWidth();
		
		GaugeNumber discountPercent = (GaugeNumber) createItemFrom(NumberKind.PERCENTAGE, PredefinedNotions.DISCOUNT).setEverywhere().setAlignmentNone();
		// Discount is limited to 50 percent; netTotal below is reduced by it.
		discountPercent.setMaximum(50d);
		GaugeNumber shippingCharge = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, PredefinedNotions.DELIVERY_CHARGE).setEverywhere();
		shippingCharge.setMaximum(200d);
		shippingCharge.setEditionPolicy(Access.WRITE);
		// Filled from the linked shop's deliveryCharge, so every sample invoice starts with a
		// shipping charge of 5.
		createPathNode(shippingCharge.getOwnValue(), new AbstractField[] { invoiceShop.getOtherField(), deliveryCharge });
		GaugeNumber netTotal = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, PredefinedNotions.NET_TOTAL).setEverywhere();
		netTotal.setReadOnly();
		
		GaugeNumber invoiceTaxRate = (GaugeNumber) createItemFrom(NumberKind.PERCENTAGE, new Notion(TaxRateNotion.INSTANCE)).warn().setEverywhere().setAlignmentNone();
		invoiceTaxRate.setMaximum(50d);
		invoiceTaxRate.setEditionPolicy(Access.WRITE);
		// Filled from the linked shop's taxRate, 20 for the demo shop, and used as the multiplier
		// of taxAmount.
		createPathNode(invoiceTaxRate.getOwnValue(), new AbstractField[] { invoiceShop.getOtherField(), taxRate });
		GaugeNumber taxAmount = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(TaxAmountNotion.INSTANCE)).setEverywhere();
		taxAmount.setReadOnly();
		
		// Sessions attach to an invoice through this link, and their amounts are added into the
		// invoice's net total.
		LinkField sessionLink = addManyToOneDeletingLink(sessionEntity);
		GaugeNumber total = (GaugeNumber) createItemFrom(NumberKind.CURRENCY, new Notion(TotalNotion.INSTANCE));
		total.setBold().setSeparated(true);

		// Items are numbered in the order they are added, starting at 1: ordered 1, prepared 2,
		// shipped 3, cancelled 4. The invoice loop sets these numbers and the payable rule tests
		// 3.
		ChoiceFormField stateChoice = (ChoiceFormField) createChoiceField(PredefinedNotions.STATE, new ITranslation[0]).withSlider(SliderType.NORMAL).warn();
		stateChoice.setBold();
		stateChoice.setOwnPage(false);
		addTranslation(stateChoice, new Translation("ordered", "commandé")).setBackgroundFill(BackgroundFillPolicy.ORANGE);
		addTranslation(stateChoice, new Translation("prepared", "préparé")).setBackgroundFill(BackgroundFillPolicy.ORANGE);
		addTranslation(stateChoice, new Translation("shipped", "envoyé")).setBackgroundFill(BackgroundFillPolicy.GREEN);
		addTranslation(stateChoice, new Translation("cancelled", "annulé")).setBackgroundFill(BackgroundFillPolicy.RED);
		((DateField) createItemFrom(DateKind.DAY, new Notion(Translations.subjectObjectSingular(PredefinedNotions.SHIPPING, PredefinedNotions.DATE))).setEmptyPolicy(ConflictPolicy.IGNORE)).setAlignmentNone();
		
		// Takes a single item, added below with a green fill, without allowing new ones; both
		// rules test this field for value 1.
		ChoiceFormField paidState = createChoiceField(new Notion("paid", "payé", Notion.FRGender.MASCULINE), new ITranslation[0]).withoutNewItems();
		paidState.setBold();
		paidState.setOwnPage(false);
		paidState.addNewItem().setBackgroundFill(BackgroundFillPolicy.GREEN);
		
		DateField paymentDateField = (DateField) createItemFrom(DateKind.DAY, paymentDate).setEmptyPolicy(ConflictPolicy.IGNORE);
		paymentDateField.setAlignmentNone();
		
		// Holds when state is 3 and paid is 1. Sample invoice i has state i % 4 + 1 and paid i % 2
		// + 1, so only invoice 2, with state 3 and paid 1, matches.
		Rule payableRule = createRule();
		setRuleText(payableRule, new Translation("payable", "payable"));
		OperatorCondition payableCondition = createAndNode(payableRule.getCondition());
		createSameEnumerationNode(payableCondition.addTerm(), 3L, new AbstractField[] { stateChoice });
		createSameEnumerationNode(payableCondition.addTerm(), 1L, new AbstractField[] { paidState });
		
		// Holds when the payment date is not empty and paid is 1. The sample data never stores a
		// payment date, so no sample invoice meets the first term.
		Rule unpaidRule = createRule();
		setRuleText(unpaidRule, new TranslationFormatted("with $1 but not payed", "avec $1 mais non payé", Translations.aX(paymentDate)));
		OperatorCondition unpaidCondition = createAndNode(unpaidRule.getCondition());
		createEmptyNode(createNotNode(unpaidCondition.addTerm()).getOperand(), paymentDateField);
		createSameEnumerationNode(unpaidCondition.addTerm(), 1L, new AbstractField[] { paidState });
		
		// customer
		
		setCurrentRecord(customerEntity);
		ChoiceFormField civility = PersonSetup.addCivility(this);
		TextFormField lastName = PersonSetup.addLastName(this);
		TextFormField firstName = PersonSetup.addFirstName(this);
		// First names are limited to 15 characters; the sample first names are all shorter.
		firstName.setMaximumLength(Integer.valueOf(15));
		firstName.makeSometimes();
		
		TextFormField address = (TextFormField) createTextField(new Notion(StreetNotion.INSTANCE), TextCase.NONE).setEverywhere().setFullWidth();
		address.setSeparated(true);
		// Customer-to-invoice link; its other field on the invoice is primary, and each sample
		// invoice i is attached to customer i % 5.
		LinkField customerLink = addManyToOneIgnoringLink(invoiceEntity);
		customerLink.getOtherField().setPrimary().warn();
		customerLink.getOtherField().hideReportTable().setFullWidth();
		customerEntity.getSortRoot().setSortDirection(getSession(), 1, 0);
		
		// city
		
		setCurrentRecord(cityEntity);
		TextFormField cityName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		TextFormField zipCode = (TextFormField) createTextField(new Notion(ZipCodeNotion.INSTANCE), TextCase.NONE).setEverywhere();
		TextFormField stateField = (TextFormField) createTextField(PredefinedNotions.STATE, TextCase.ALL_UPPER).setEmptyPolicy(ConflictPolicy.IGNORE);
		// City-to-customer link; customer i is placed in city i.
		LinkField cityCustomerLink = addManyToOneIgnoringLink(customerEntity);
		cityCustomerLink.getOtherField().setEverywhere().setSeparated(true);
		
		// country
		
		setCurrentRecord(countryEntity);
		TextFormField countryName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		// Country-to-city link; every sample city goes to the single country.
		LinkField cityLink = addManyToOneDeletingLink(cityEntity);

		// service
		
		setCurrentRecord(serviceEntity);
		TextFormField serviceName = (TextFormField) createItemFromDefinition(TextKind.NAME);
		GaugeNumber serviceCost = (GaugeNumber) createItemFromDefinition(NumberKind.CURRENCY).setEverywhere();
		// Service-to-session link; sessionAmount reads serviceCost through its other field on the
		// session.
		LinkField sessionProductLink = addManyToOneDeletingLink(sessionEntity);
 		
		// session
		
		setCurrentRecord(sessionEntity);
		sessionEntity.markValidated();
		DateField sessionDate = (DateField) createItemFromDefinition(DateKind.DAY_NOW);
		GaugeNumber sessionAmount = (GaugeNumber) createItemFromDefinition(NumberKind.CURRENCY);
		// Session amount is capped at 50; the computed sample value is 4.99.
		sessionAmount.setMaximum(Double.valueOf(50.0));
		sessionAmount.setBold().makeSometimes();
		// Deletion policy for sessions, which hang off both an invoice and a service.
		sessionEntity.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		
		// monthly sale
		
		setCurrentRecord(monthlySaleEntity);
		// Monthly sale-to-product link; it is the first step of the path that selects invoice
		// lines for the month.
		LinkField productLink = addOneToManyIgnoringLink(productEntity);
		DateField beginDate = createDateFormField(new Notion(BeginNotion.INSTANCE));
		beginDate.setPrecisions(DatePrecision.MONTH);
		beginDate.setCalendarPolicy(Visibility.HIDDEN);
		DateField endDate = (DateField) createDateFormField(new Notion(EndNotion.INSTANCE)).setEverywhere();
		endDate.setPrecisions(DatePrecision.MONTH);
		endDate.setCalendarPolicy(Visibility.HIDDEN);
		// Begin and end dates are month-precision, with the calendar hidden; endDate is computed
		// from beginDate in the formulas section.
		monthlySaleEntity.setPrimaryField(beginDate);
		monthlySaleEntity.setSecondaryField(endDate);
		LinkField monthlySaleInvoiceLineLink = addManyToOneIgnoringLink(invoiceLineEntity);
		GaugeNumber quantity = (GaugeNumber) createItemFromDefinition(NumberKind.QUANTITY);

		// formulas

		sessionAmount.setReadOnly();
		// Formulas follow once every entity holds its fields, since most paths cross several
		// entities.
		sessionAmount.setEditionPolicy(Access.WRITE);
		// sessionAmount copies the cost of the service linked to the session; sample session 0
		// uses service 0, so it reads 4.99.
		createPathNode(sessionAmount.getOwnValue(), new AbstractField[] { sessionProductLink.getOtherField(), serviceCost });
		
		Decrease decrease = createDecreaseNode(netTotal.getOwnValue());
		OperationChain decreaseChain = createOperationChainNode(decrease.getValue());
		createPathNode(decreaseChain.addEmptyTerm(), new AbstractField[] { invoiceLineLink, invoiceTotal });
		createPathNode(decreaseChain.addAddition(), new AbstractField[] { sessionLink, sessionAmount });
		createPathNode(decreaseChain.addAddition(), new AbstractField[] { shippingCharge });
		
		createPathNode(decrease.getPercentage(), new AbstractField[] { discountPercent });
		// taxAmount = netTotal × invoiceTaxRate / 100; a net of 132.99 at a rate of 20 gives
		// 26.598.
		OperationChain taxChain = createOperationChainNode(taxAmount.getOwnValue());
		createPathNode(taxChain.addEmptyTerm(), new AbstractField[] { netTotal });
		createPathNode(taxChain.addMultiplication(), new AbstractField[] { invoiceTaxRate });
		addDoubleValue(taxChain.addDivision(), 100d);
		
		total.setReadOnly();
		// total = netTotal + taxAmount, so 132.99 + 26.598 = 159.588 for the example above.
		OperationChain totalOpChain = createOperationChainNode(total.getOwnValue());
		createPathNode(totalOpChain.addEmptyTerm(), new AbstractField[] { netTotal });
		createPathNode(totalOpChain.addAddition(), new AbstractField[] { taxAmount });
		
		invoiceUnitPrice.setReadOnly();
		invoiceUnitPrice.setEditionPolicy(Access.WRITE);
		// The path runs from the invoice line to its production, back to the product linked to
		// that production, then to price. Production 0 leads to product 0 at 9 and production 1 to
		// product 1 at 19.
		createPathNode(invoiceUnitPrice.getOwnValue(), new AbstractField[] { productionDetail, productionLink.getOtherField(), price });
		
		availableQuantity.setReadOnly();
		// The try node holds two terms: the chain below, and the constant 0 added after it as the
		// alternative. The chain is the consumed quantity of the product's production minus the
		// quantities of all invoice lines pointing at that production. For product 0 that is 150 −
		// (1+3+5+7+9) = 125, and for product 1 it is 100 − (2+4+6+8+10) = 70.
		TryTerm availableTerm = createTryNode(availableQuantity.getOwnValue());
		OperationChain availableChain = createOperationChainNode(availableTerm.addTerm());
		createPathNode(availableChain.addEmptyTerm(), new AbstractField[] { productionLink, consumedQuantity });
		createPathNode(availableChain.addSubtraction(), new AbstractField[] { productionLink, productionDetail.getOtherField(), invoiceQuantity });
		addDoubleValue(availableTerm.addTerm(), 0.0);
		
		soldQuantity.setReadOnly();
		// Sums the quantities of the invoice lines on the product's production: 25 for product 0
		// and 30 for product 1.
		createPathNode(createOperationChainNode(soldQuantity.getOwnValue()).addEmptyTerm(), new AbstractField[] { productionLink, productionDetail.getOtherField(), invoiceQuantity });
		profit.setReadOnly();

		// profit = the line totals on the product's production minus that production's totalCost.
		// Product 0's lines total 9 × 25 = 225 before the cost is subtracted.
		OperationChain profitChain = createOperationChainNode(profit.getOwnValue());
		createPathNode(profitChain.addEmptyTerm(), new AbstractField[] { productionLink, productionDetail.getOtherField(), invoiceTotal });
		createPathNode(profitChain.addSubtraction(), new AbstractField[] { productionLink, totalCost });
		stockQuantity.setReadOnly();
		
		// stockQuantity = initialQuantity + ordered quantities − consumed quantities. For carton
		// this is 0 + 300 − (150 + 100) = 50, and for tape 0 + 10 − (2 + 3) = 5.
		OperationChain stockChain = createOperationChainNode(stockQuantity.getOwnValue());
		createPathNode(stockChain.addEmptyTerm(), new AbstractField[] { initialQuantity });
		createPathNode(stockChain.addAddition(), new AbstractField[] { supplyLink, orderQuantity });
		createPathNode(stockChain.addSubtraction(), new AbstractField[] { supplyConsumptionLink, plainQuantity });
		
		stockUnitCost.setReadOnly();
		// Reads orderUnitPrice from the supply's order lines, with the sorting of the first path
		// step limited to 1 so that a single line's price is used: 0.49 for carton and 2.99 for
		// tape.
		createPathNode(stockUnitCost.getOwnValue(), new AbstractField[] { supplyLink, orderUnitPrice }).getState().getStep(0).getSorting().setLimit(1, false);
		supplyCost.setReadOnly();
		// supplyCost on a production sums the cost values of its consumptions: production 0 gives
		// 73.5 + 5.98 = 79.48, and production 1 gives 49 + 8.97 = 57.97.
		createPathNode(createOperationChainNode(supplyCost.getOwnValue()).addEmptyTerm(), new AbstractField[] { consumptionLink, supplyCostValue });
		supplyUnitCost.setReadOnly();
		supplyUnitCost.setEditionPolicy(Access.WRITE);
		// Each consumption takes the stock unit cost of the supply it is linked to.
		createPathNode(supplyUnitCost.getOwnValue(), new AbstractField[] { supplyConsumptionLink.getOtherField(), stockUnitCost });
		supplyCostValue.setReadOnly();
		
		// supplyCostValue = plainQuantity × supplyUnitCost; consumption 0 uses 150 cartons at
		// 0.49, which gives 73.5.
		OperationChain supplyValueChain = createOperationChainNode(supplyCostValue.getOwnValue());
		createPathNode(supplyValueChain.addEmptyTerm(), new AbstractField[] { plainQuantity });
		createPathNode(supplyValueChain.addMultiplication(), new AbstractField[] { supplyUnitCost });
		endDate.setReadOnly();
		
		// endDate = beginDate plus one month, so each monthly sale covers exactly one month from
		// its begin date.
		DateArithmeticBinder dateBinder = createDateArithmeticNode(endDate.getOwnValue(), Operation.ADDITION);
		createPathNode(dateBinder.getDateSection(), new AbstractField[] { beginDate });
		addDoubleValue(dateBinder.getMonthsSection(), 1.0);

		// conditions
		
		// invoice lines of the product whose invoice date lies within the month
		monthlySaleInvoiceLineLink.enableCalculation();
		// Candidate invoice lines are reached from the monthly sale through product, production
		// and the invoice-line side of productionDetail. The value filter keeps lines whose
		// invoice date meets beginDate ≤ date < endDate, a half-open window, so a date equal to
		// endDate is left out.
		FieldPath fieldPath = monthlySaleInvoiceLineLink.getAllowedValuesPath().getState();
		fieldPath.addStep(productLink);
		fieldPath.addStep(productionLink);
		OperatorCondition dateCondition = createAndNode(fieldPath.addStep(productionDetail.getOtherField()).getValueFilter());
		PreciseDateComparison lessOrEqual = createDateComparisonNode(dateCondition.addTerm(), ComparisonOperator.LESS_OR_EQUAL);
		createPathNode(lessOrEqual.getLeft(), new AbstractField[] { beginDate }).setCallerIndex(3);
		createPathNode(lessOrEqual.getRight(), new AbstractField[] { invoiceLineLink.getOtherField(), invoiceDate });
		PreciseDateComparison less = createDateComparisonNode(dateCondition.addTerm(), ComparisonOperator.LESS);
		createPathNode(less.getLeft(), new AbstractField[] { invoiceLineLink.getOtherField(), invoiceDate });
		createPathNode(less.getRight(), new AbstractField[] { endDate }).setCallerIndex(3);
		
		monthlySaleInvoiceLineLink.reset();
		quantity.setReadOnly();
		// Sums the quantities of the filtered invoice lines. All sample invoice dates lie 1 to 9
		// days after the begin date, inside the month, so sale 0 gets 25 and sale 1 gets 30.
		createPathNode(createOperationChainNode(quantity.getOwnValue()).addEmptyTerm(), new AbstractField[] { monthlySaleInvoiceLineLink, invoiceQuantity });
		
		// identities
		
		shopEntity.moveField(getSession(), storefront, invoiceShop);
		invoiceEntity.moveField(getSession(), invoicePicture, invoiceShop.getOtherField());
		invoiceEntity.moveField(getSession(), invoiceShop.getOtherField(), customerLink.getOtherField());
		invoiceEntity.moveField(getSession(), customerLink.getOtherField(), invoiceLineLink);
		invoiceEntity.moveField(getSession(), invoiceLineLink, sessionLink);
		customerEntity.moveField(getSession(), address, cityCustomerLink.getOtherField());
		invoiceLineEntity.moveField(getSession(), invoiceLineLink.getOtherField(), productionDetail);
		cityEntity.moveField(getSession(), stateField, cityLink.getOtherField());
		cityEntity.getSortRoot().setSortDirection(getSession(), 3, 0);
		productionEntity.moveField(getSession(), productionDate, productionLink.getOtherField());
		productionEntity.moveField(getSession(), consumedQuantity, consumptionLink);
		consumptionEntity.getSortRoot().setSortDirection(getSession(), 4, 0);
		sessionEntity.moveFieldTo(getSession(), sessionLink.getOtherField());
		sessionEntity.moveField(getSession(), sessionProductLink.getOtherField(), sessionAmount);
		orderLineEntity.moveFieldTo(getSession(), orderLineLink.getOtherField());
		monthlySaleEntity.moveField(getSession(), productLink, quantity);
		
		// Closes the structure phase; without a data source the model stays built but holds no
		// records.
		finish();
		if (getDataSource() == null) {
			return;
		}
		
		// The base time is 20 days before the current date, passed through getAbsoluteTime at
		// month precision; every sample date is an offset from the result.
		long currentTime = getSession().getDateManager().getCurrentDate().getTime() - ForDate.getDaysTime(20L);
		long absoluteTime = getSession().getDateManager().getAbsoluteTime(new Date(currentTime), DatePrecision.MONTH);

		AbstractForm[] shops = new AbstractForm[1];
		for (int i = 0; i < shops.length; i++) {
			// The single demo shop carries the values that invoices read: a picture, delivery
			// charge 5 and tax rate 20.
			AbstractForm shop = getDataSource().createEntity(getSession(), shopEntity.getUniqueVariety());
			shopName.setTranslationValue(getSession(), shop, Translations.xDemo(ShopNotion.INSTANCE).singular());
			storefront.createPictureFromStrings(getSession(), shop, 150, 112, ShopImage.PICTURE);
			// The single demo shop is marked as a favorite.
			getDataSource().getFavorites().addFavorite(shop.getId());
			deliveryCharge.storeValue(getSession(), shop, Double.valueOf(5.0));
			taxRate.storeValue(getSession(), shop, Double.valueOf(20.0));
			shops[i] = shop;
		}

		AbstractForm[] suppliers = new AbstractForm[1];
		for (int i = 0; i < suppliers.length; i++) {
			AbstractForm supplier = getDataSource().createEntity(getSession(), supplierEntity.getUniqueVariety());
			supplierName.setTranslationValue(getSession(), supplier, Translations.xDemo(SupplierNotion.INSTANCE).singular());
			suppliers[i] = supplier;
		}
		
		AbstractForm[] orders = new AbstractForm[1];
		for (int i = 0; i < orders.length; i++) {
			AbstractForm order = getDataSource().createEntity(getSession(), orderEntity.getUniqueVariety());
			// Order i is dated 1 + 2i days after the base time, so the single order falls on day
			// 1.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			dayNow.storeValue(getSession(), order, date);
			orderLink.getOtherField().addValue(getSession(), order, suppliers[0]);
			orders[i] = order;
		}
		
		AbstractForm[] orderLines = new AbstractForm[2];
		for (int i = 0; i < orderLines.length; i++) {
			double[] amounts = new double[] { 300, 10 };
			double[] costs = new double[] { 0.49, 2.99 };
			AbstractForm orderLine = getDataSource().createEntity(getSession(), orderLineEntity.getUniqueVariety());
			orderLineLink.getOtherField().addValue(getSession(), orderLine, orders[0]);
			orderQuantity.storeValue(getSession(), orderLine, Double.valueOf(amounts[i]));
			orderUnitPrice.storeValue(getSession(), orderLine, Double.valueOf(costs[i]));
			orderLines[i] = orderLine;
		}
		
		AbstractForm[] supplies = new AbstractForm[2];
		for (int i = 0; i < supplies.length; i++) {
			Translation[] translations = new Translation[] {
				new Translation("carton", "carton"),
				new Translation("tape", "ruban")
			};
			AbstractForm supply = getDataSource().createEntity(getSession(), supplyEntity.getUniqueVariety());
			supplyName.setTranslationValue(getSession(), supply, translations[i]);
			supplyLink.addValue(getSession(), supply, orderLines[i]);
			supplies[i] = supply;
		}

		AbstractForm[] countries = new AbstractForm[1];
		for (int i = 0; i < countries.length; i++) {
			AbstractForm country = getDataSource().createEntity(getSession(), countryEntity.getUniqueVariety());
			countryName.setTranslationValue(getSession(), country, new Translation("United States", "Etats-Unis"));
			countries[i] = country;
		}
		
		AbstractForm[] cities = new AbstractForm[5];
		for (int i = 0; i < cities.length; i++) {
			String[] names = new String[] { "Polk City", "Centennial", "Mediapolis", "Rolling Meadows", "New Brunswick" };
			String[] zipCodes = new String[] { "08901", "48843", "29210", "33317", "35806" };
			String[] states = new String[] { "New Jersey", "Michigan", "South Carolina", "Florida", "Alabama" };
			AbstractForm city = getDataSource().createEntity(getSession(), cityEntity.getUniqueVariety());
			cityName.setTranslationValue(getSession(), city, new LiteralTranslation(names[i]));
			zipCode.storeValue(getSession(), city, zipCodes[i]);
			stateField.storeValue(getSession(), city, states[i]);
			// i % countries.length is 0 for every city, so all five cities go to the one country.
			cityLink.getOtherField().addValue(getSession(), city, countries[i % countries.length]);
			cities[i] = city;
		}
		
		AbstractForm[] customers = new AbstractForm[5];
		for (int i = 0; i < customers.length; i++) {
			// Civility item numbers are passed to setItem for customers 0 to 4, in the same order
			// as the name and address arrays.
			int[] civilities = new int[] { 1, 2, 3, 1, 1 };
			String[] firstNames = new String[] { "john", "alice", "emma", "oscar", "victor" };
			String[] lastNames = new String[] { "doe", "smith", "brown", "taylor", "miller" };
			String[] addresses = new String[] {
				"100 Main Street", "200 Oak Lane", "300 Elm Road", "400 Pine Street", "500 Maple Avenue"
			};
			AbstractForm customer = getDataSource().createEntity(getSession(), customerEntity.getUniqueVariety());
			civility.setItem(getSession(), customer, civilities[i]);
			firstName.storeValue(getSession(), customer, firstNames[i]);
			lastName.storeValue(getSession(), customer, lastNames[i]);
			address.storeValue(getSession(), customer, addresses[i]);
			// Customer i goes to city i, because both arrays hold five entries.
			cityCustomerLink.getOtherField().addValue(getSession(), customer, cities[i % cities.length]);
			customers[i] = customer;
		}

		AbstractForm[] productions = new AbstractForm[2];
		for (int i = 0; i < productions.length; i++) {
			double[] amounts = new double[] { 150, 100 };
			AbstractForm production = getDataSource().createEntity(getSession(), productionEntity.getUniqueVariety());
			// Both productions are dated 10 days after the base time; they differ only in consumed
			// quantity, 150 and 100.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(10L), DatePrecision.DAY);
			productionDate.storeValue(getSession(), production, date);
			consumedQuantity.storeValue(getSession(), production, Double.valueOf(amounts[i]));
			productions[i] = production;
		}
		
		AbstractForm[] consumptions = new AbstractForm[4];
		for (int i = 0; i < consumptions.length; i++) {
			// i % 2 picks the supply (carton, tape, carton, tape) and i / 2 the production (0, 0,
			// 1, 1). Each production therefore uses both supplies: production 0 takes 150 cartons
			// and 2 tapes, production 1 takes 100 cartons and 3 tapes.
			double[] amounts = new double[] { 150, 2, 100, 3 };
			AbstractForm consumption = getDataSource().createEntity(getSession(), consumptionEntity.getUniqueVariety());
			plainQuantity.storeValue(getSession(), consumption, Double.valueOf(amounts[i]));
			supplyConsumptionLink.getOtherField().addValue(getSession(), consumption, supplies[i % 2]);
			consumptionLink.getOtherField().addValue(getSession(), consumption, productions[i / 2]);
			consumptions[i] = consumption;
		}
		
		AbstractForm[] products = new AbstractForm[2];
		for (int i = 0; i < products.length; i++) {
			Translation[] translations = new Translation[] {
				new Translation("small object", "petit objet"),
				new Translation("big object", "gros objet")
			};
			double[] amounts = new double[] { 9, 19 };
			AbstractForm product = getDataSource().createEntity(getSession(), productEntity.getUniqueVariety());
			productName.setTranslationValue(getSession(), product, translations[i]);
			// Even products get the 220 × 220 picture and odd products the 160 × 160 one.
			switch (i % 2) {
				case 0:
					productPicture.createPictureFromStrings(getSession(), product, 220, 220, ProductImageLarge.PICTURE);
					break;
				case 1:
					productPicture.createPictureFromStrings(getSession(), product, 160, 160, ProductImageSmall.PICTURE);
					break;
				default:
					break;
			}
			price.storeValue(getSession(), product, Double.valueOf(amounts[i]));
			// Product i links to production i, which ties prices 9 and 19 to productions 0 and 1.
			productionLink.addValue(getSession(), product, productions[i % productions.length]);
			products[i] = product;
		}
		
		AbstractForm[] invoices = new AbstractForm[5];
		for (int i = 0; i < invoices.length; i++) {
			AbstractForm invoice = getDataSource().createEntity(getSession(), invoiceEntity.getUniqueVariety());
			// Invoice i is dated 1 + 2i days after the base time, giving days 1, 3, 5, 7 and 9.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			invoiceDate.storeValue(getSession(), invoice, date);
			stateChoice.setItem(getSession(), invoice, i % 4L + 1L); // ordered, prepared, shipped, cancelled
			paidState.setItem(getSession(), invoice, i % 2L + 1L);
			invoiceShop.getOtherField().addValue(getSession(), invoice, shops[i % shops.length]);
			customerLink.getOtherField().addValue(getSession(), invoice, customers[i % customers.length]);
			invoices[i] = invoice;
		}
		
		AbstractForm[] invoiceLines = new AbstractForm[10];
		for (int i = 0; i < invoiceLines.length; i++) {
			AbstractForm invoiceLine = getDataSource().createEntity(getSession(), invoiceLineEntity.getUniqueVariety());
			// Line i points to production i % 2, stores quantity i + 1 and belongs to invoice i %
			// 5. Each invoice k therefore gets two lines, one per production, with quantities k +
			// 1 and k + 6.
			productionDetail.addValue(getSession(), invoiceLine, productions[i % productions.length]);
			invoiceQuantity.storeValue(getSession(), invoiceLine, Double.valueOf(1.0 + i));
			invoiceLineLink.getOtherField().addValue(getSession(), invoiceLine, invoices[i % invoices.length]);
			invoiceLines[i] = invoiceLine;
		}
		
		AbstractForm[] services = new AbstractForm[2];
		for (int i = 0; i < services.length; i++) {
			Translation[] translations = new Translation[] {
				new Translation("customization", "personnalisation"),
				new Translation("gift packaging", "emballage cadeau")
			};
			double[] amounts = new double[] { 4.99, 1.99 };
			AbstractForm service = getDataSource().createEntity(getSession(), serviceEntity.getUniqueVariety());
			serviceName.setTranslationValue(getSession(), service, translations[i]);
			// Service costs 4.99 and 1.99; only the first service is attached to a session.
			serviceCost.storeValue(getSession(), service, Double.valueOf(amounts[i]));
			services[i] = service;
		}
		
		AbstractForm[] sessions = new AbstractForm[1];
		for (int i = 0; i < sessions.length; i++) {
			double[] amounts = new double[] { 4.99, 1.99 };
			AbstractForm session = getDataSource().createEntity(getSession(), sessionEntity.getUniqueVariety());
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			sessionDate.storeValue(getSession(), session, date);
			// The single session uses service 0 and belongs to invoice 0, which adds 4.99 to that
			// invoice's net total.
			sessionProductLink.getOtherField().addValue(getSession(), session, services[0]);
			sessionLink.getOtherField().addValue(getSession(), session, invoices[0]);
			sessions[i] = session;
		}
		
		AbstractForm[] monthlySales = new AbstractForm[2];
		for (int i = 0; i < monthlySales.length; i++) {
			AbstractForm monthlySale = getDataSource().createEntity(getSession(), monthlySaleEntity.getUniqueVariety());
			// Both monthly sales begin at the base time; sale i tracks product i, so they differ
			// only in the product whose invoice lines they count.
			PreciseDate date = new PreciseDate(absoluteTime, DatePrecision.DAY);
			beginDate.storeValue(getSession(), monthlySale, date);
			productLink.addValue(getSession(), monthlySale, products[i]);
			monthlySales[i] = monthlySale;
		}
	}
}
