package net.privoria.demo;

import java.util.Date;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.app.builder.BigObjectPicture;
import net.privoria.app.builder.SmallObjectPicture;
import net.privoria.app.builder.StorefrontPicture;
import net.privoria.chart.AbstractForm;
import net.privoria.conditional.FieldPath;
import net.privoria.conditional.TryTerm;
import net.privoria.a.j.AbstractField;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.attribute.kind.variant.OperatorCondition;
import net.privoria.attribute.kind.variant.PreciseDateComparison;
import net.privoria.choice.ChoiceField2;
import net.privoria.date.DateField;
import net.privoria.date.DatePart;
import net.privoria.date.binding.DateArithmeticBinder;
import net.privoria.gauge.OpenFilesAction;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.Operation;
import net.privoria.arithmetic.Decrease;
import net.privoria.arithmetic.OperationChain;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.GaugeType;
import net.privoria.app.field.option.SliderType;
import net.privoria.option.TextCase;
import net.privoria.option.Visibility;
import net.privoria.picture.PictureNotion2;
import net.privoria.form.support.TextField2;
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

/**
 * Builds the demo model: a shop with products, productions, supplies, orders, customers, invoices,
 * services and monthly sales. When a database is present, it also fills it with demo records whose
 * computed values depend on the formulas set up here.
 */
public class DemoDataBuilder extends AbstractBuilder {
	
	/**
	 * Shared by the invoice payment date field and the unpaid rule's name, so the rule wording
	 * follows the field's notion.
	 */
	private static final Notion paymentDate = new Notion(Translations.subjectObjectSingular(PredefinedNotions.PAYMENT, PredefinedNotions.DATE));

	public DemoDataBuilder(ISession session, Model model) {
		super(session, model);
	}
	
	@Override
	protected void populate() {
		
		Entity shopEntity = addEntity(ShopNotion.INSTANCE);
		Entity productEntity = addEntity(ProductNotion.INSTANCE);
		Entity productionEntity = addEntity(ProductionNotion.INSTANCE);
		Entity supplyEntity = addEntity(SupplyNotion.INSTANCE);
		Entity consumptionEntity = addEntity(ConsumptionNotion.INSTANCE);
		Entity supplierEntity = addEntity(SupplierNotion.INSTANCE);
		Entity orderEntity = addEntity(OrderNotion.INSTANCE);
		Entity orderLineEntity = addEntity(OrderLineNotion.INSTANCE);
		Entity customerEntity = addEntity(CustomerNotion.INSTANCE);
		Entity invoiceEntity = addEntity(InvoiceNotion.INSTANCE);
		Entity invoiceLineEntity = addEntity(InvoiceLineNotion.INSTANCE);
		Entity countryEntity = addEntity(CountryNotion.INSTANCE);
		Entity cityEntity = addEntity(CityNotion.INSTANCE);
		Entity serviceEntity = addEntity(ServiceNotion.INSTANCE);
		Entity sessionEntity = addEntity(SessionNotion.INSTANCE);
		Entity monthlySaleEntity = addEntity(MonthlySaleNotion.INSTANCE);
		
		// shop

		setCurrentEntity(shopEntity);
		TextField2 shopName = (TextField2) addText(TextKind.NAME).setHighlighted();
		shopName.setLarge();
		PictureNotion2 storefront = addPicture(new Notion("storefront", "devanture", Notion.FRGender.FEMININE));
		storefront.showInList().setLarge().setCompact();
		storefront.enableFilter();
		
		LinkField invoiceShop = addCollection(invoiceEntity);
		invoiceShop.setBrowsable();
		invoiceShop.getReverse().setImplicit();
		invoiceShop.getReverse().setCompact().setFolded().setFullWidth();
		
		((TextField2) addText(TextKind.DESCRIPTION, AddressNotion.INSTANCE)).setOptional().setLarge().setFullWidth().setSeparated();
		
		GaugeNumber deliveryCharge = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.currentX(PredefinedNotions.DELIVERY_CHARGE))).showInList();
		deliveryCharge.setSeparated();
		deliveryCharge.setCompact();
		
		GaugeNumber taxRate = (GaugeNumber) addGauge(OpenFilesAction.PERCENTAGE, TaxRateNotion.INSTANCE).setRequired().showInList();
		taxRate.setCompact();
		
		// The shop-level tax rate defaults to 0 until a shop sets its own.
		setConstant(taxRate.getFormula(), 0.0);
		
		// product

		setCurrentEntity(productEntity);
		productEntity.setMain(true);
		PictureNotion2 productPicture = addPicture(PictureNotion.INSTANCE);
		TextField2 productName = (TextField2) addText(TextKind.NAME).setPrimary().setRequired();
		productPicture.enableFilter();
		productPicture.setLarge();
		GaugeNumber price = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, PriceNotion.INSTANCE).setRequired().showInList();
		GaugeNumber availableQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY, new Notion(Translations.availableX(PredefinedNotions.QUANTITY))).showInList();
		GaugeNumber soldQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY, new Notion(Translations.soldX(PredefinedNotions.QUANTITY))).showInList();
		soldQuantity.setGaugeType(GaugeType.RANGE);
		GaugeNumber profit = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, PredefinedNotions.PROFIT).showInList();
		profit.setMinimum((Double) null);
		profit.setGaugeType(GaugeType.RANGE);
		LinkField productionLink = (LinkField) addCollection(productionEntity).showInList();
		
		// production

		setCurrentEntity(productionEntity);
		DateField productionDate = (DateField) addDate(DatePart.DAY).setSecondary().setHighlighted();
		GaugeNumber unitCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).showInList();
		GaugeNumber consumedQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY).showInList();
		setPrefix(consumedQuantity, new LiteralTranslation("x"));
		LinkField consumptionLink = addCollection(consumptionEntity);
		consumptionLink.setNotion(new Notion(Translations.subjectObjectSingular(PredefinedNotions.SUPPLY, PredefinedNotions.CONSUMPTION)));
		GaugeNumber supplyCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.xPluralsY(PredefinedNotions.SUPPLY, PredefinedNotions.COST))).showInList();
		GaugeNumber totalCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.totalX(PredefinedNotions.COST))).showInList();
		setPrefix(totalCost, TotalNotion.INSTANCE);
		totalCost.setComputed();
		OperationChain totalChain = setOperationChain(totalCost.getFormula());
		// Total cost = unit cost × consumed quantity + supply cost. The supply cost term is itself
		// computed from this production's consumptions.
		setReference(totalChain.first(), new AbstractField[] { unitCost });
		setReference(totalChain.times(), new AbstractField[] { consumedQuantity });
		setReference(totalChain.plus(), new AbstractField[] { supplyCost });

		// consumption

		setCurrentEntity(consumptionEntity);
		GaugeNumber plainQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY);
		GaugeNumber supplyUnitCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).showInList();
		GaugeNumber supplyCostValue = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, PredefinedNotions.COST).showInList();
		
		// supply
		
		setCurrentEntity(supplyEntity);
		TextField2 supplyName = (TextField2) addText(TextKind.NAME);
		GaugeNumber initialQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY, new Notion(Translations.initialX(PredefinedNotions.QUANTITY))).setRequired().showInList();
		// A supply's initial quantity defaults to 0, so its stock starts from ordered minus
		// consumed.
		setConstant(initialQuantity.getFormula(), 0.0);
		GaugeNumber stockQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY, new Notion(Translations.availableX(PredefinedNotions.QUANTITY))).setHighlighted();
		GaugeNumber stockUnitCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, new Notion(Translations.unitX(PredefinedNotions.COST))).showInList();
		LinkField supplyLink = addCollection(orderLineEntity);
		LinkField consumptionLink2 = addCollection(consumptionEntity);
		
		// supplier
		
		setCurrentEntity(supplierEntity);
		TextField2 supplierName = (TextField2) addText(TextKind.NAME);
		LinkField orderLink = addCollection(orderEntity);
		
		// order
		
		setCurrentEntity(orderEntity);
		DateField dayNow = (DateField) addDate(DatePart.DAY_NOW).setRequired();
		LinkField orderLineLink = (LinkField) addCollection(orderLineEntity).setRequired().showInList();
		
		// order line
		
		setCurrentEntity(orderLineEntity);
		orderLineEntity.setDetail();
		GaugeNumber orderQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY).setRequired();
		GaugeNumber orderUnitPrice = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, UnitPriceNotion.INSTANCE).setRequired().showInList();
		
		// invoice line
		
		setCurrentEntity(invoiceLineEntity);
		invoiceLineEntity.setDetail();
		invoiceLineEntity.getLayout().place(getSession(), 0, 0);
		LinkField productionDetail = (LinkField) addReference(productionEntity).setPrimary();
		productionDetail.getReverse().setBrowsable().showInList();
		productionDetail.setSeparated();
		addLookup(productionDetail, ProductNotion.INSTANCE);
		GaugeNumber invoiceUnitPrice = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, UnitPriceNotion.INSTANCE).showInList();
		GaugeNumber invoiceQuantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY);
		invoiceQuantity.setSeparated();
		invoiceQuantity.setMinimum(Double.valueOf(1.0));
		invoiceQuantity.setMaximum(20d);
		invoiceQuantity.setSlider(SliderType.NORMAL);
		setPrefix(invoiceQuantity, new LiteralTranslation("x"));
		// A new invoice line starts at quantity 1, the minimum of its 1..20 slider.
		setConstant(invoiceQuantity.getFormula(), 1d);
		
		GaugeNumber invoiceTotal = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, TotalNotion.INSTANCE);
		invoiceTotal.setEmphasized();
		invoiceTotal.setMaximum(999d);
		setPrefix(invoiceTotal, new LiteralTranslation("="));
		
		invoiceTotal.setComputed();
		OperationChain invoiceTotalChain = setOperationChain(invoiceTotal.getFormula());
		setReference(invoiceTotalChain.first(), new AbstractField[] { invoiceUnitPrice });
		setReference(invoiceTotalChain.times(), new AbstractField[] { invoiceQuantity });
		
		// invoice

		setCurrentEntity(invoiceEntity);
		DateField invoiceDate = (DateField) addDate(DatePart.DAY_NOW).setRequired();
		PictureNotion2 invoicePicture = addPicture(PictureNotion.INSTANCE);
		invoicePicture.setComputed();
		invoicePicture.setThumbnail();
		invoicePicture.setFolded().setLarge().setCompact();
		// The invoice picture shows the storefront of the invoice's shop.
		setReference(invoicePicture.getFormula(), new AbstractField[] { invoiceShop.getReverse(), storefront });
		LinkField invoiceLineLink = (LinkField) addCollection(invoiceLineEntity).showInList();
		invoiceLineLink.getReverse().setPrimary();
		invoiceLineLink.setLarge();
		
		GaugeNumber discountPercent = (GaugeNumber) addGauge(OpenFilesAction.PERCENTAGE, PredefinedNotions.DISCOUNT).showInList().setCompact();
		discountPercent.setMaximum(50d);
		GaugeNumber shippingCharge = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, PredefinedNotions.DELIVERY_CHARGE).showInList();
		shippingCharge.setMaximum(200d);
		shippingCharge.setOverridable();
		// Shipping starts from the shop's delivery charge (5 in the demo) and can be overridden
		// per invoice, capped at 200.
		setReference(shippingCharge.getFormula(), new AbstractField[] { invoiceShop.getReverse(), deliveryCharge });
		GaugeNumber netTotal = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, PredefinedNotions.NET_TOTAL).showInList();
		netTotal.setComputed();
		
		GaugeNumber invoiceTaxRate = (GaugeNumber) addGauge(OpenFilesAction.PERCENTAGE, TaxRateNotion.INSTANCE).setRequired().showInList().setCompact();
		invoiceTaxRate.setMaximum(50d);
		invoiceTaxRate.setOverridable();
		// The invoice tax rate is copied from its shop, can be overridden, and is capped at 50.
		setReference(invoiceTaxRate.getFormula(), new AbstractField[] { invoiceShop.getReverse(), taxRate });
		GaugeNumber taxAmount = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, TaxAmountNotion.INSTANCE).showInList();
		taxAmount.setComputed();
		
		LinkField sessionLink = addCollection(sessionEntity);
		GaugeNumber total = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY, TotalNotion.INSTANCE).setHighlighted();
		total.setEmphasized().setSeparated();

		ChoiceField2 stateChoice = (ChoiceField2) addChoice(PredefinedNotions.STATE, new ITranslation[0]).setSlider(SliderType.NORMAL).setRequired().setHighlighted();
		stateChoice.getStyle().setButtons();
		addOption(stateChoice, new Translation("ordered", "commandé")).setBackground(BackgroundFillPolicy.ORANGE);
		addOption(stateChoice, new Translation("prepared", "préparé")).setBackground(BackgroundFillPolicy.ORANGE);
		addOption(stateChoice, new Translation("shipped", "envoyé")).setBackground(BackgroundFillPolicy.GREEN);
		addOption(stateChoice, new Translation("cancelled", "annulé")).setBackground(BackgroundFillPolicy.RED);
		((DateField) addDate(DatePart.DAY, new Notion(Translations.subjectObjectSingular(PredefinedNotions.SHIPPING, PredefinedNotions.DATE))).setOptional()).setCompact();
		
		ChoiceField2 paidState = (ChoiceField2) addChoice(new Notion("paid", "payé", Notion.FRGender.MASCULINE), new ITranslation[0]).setYesNo().setHighlighted();
		paidState.getStyle().setButtons();
		paidState.getYesOption().setBackground(BackgroundFillPolicy.GREEN);
		
		DateField paymentDateField = (DateField) addDate(DatePart.DAY, paymentDate).setOptional();
		paymentDateField.setCompact();
		
		Rule payableRule = addRule();
		setRuleName(payableRule, new Translation("payable", "payable"));
		OperatorCondition payableCondition = addCondition(payableRule.getCondition());
		// Payable means stateChoice is 3, the third option added ("shipped"), and paidState is
		// value 1. Renumbering or reordering the options above changes what this rule matches.
		setChoiceCondition(payableCondition.getExpression(), 3L, new AbstractField[] { stateChoice });
		setChoiceCondition(addAnd(payableCondition.getExpression()).getSecond(), 1L, new AbstractField[] { paidState });
		
		Rule unpaidRule = addRule();
		setRuleName(unpaidRule, new TranslationFormatted("with $1 but not payed", "avec $1 mais non payé", Translations.aX(paymentDate)));
		OperatorCondition unpaidCondition = addCondition(unpaidRule.getCondition());
		// Matches invoices with a payment date filled in while paidState is value 1.
		setFilledCondition(addAnd(unpaidCondition.getExpression()).getSecond(), paymentDateField);
		setChoiceCondition(addAnd(unpaidCondition.getExpression()).getSecond(), 1L, new AbstractField[] { paidState });
		
		// customer
		
		setCurrentEntity(customerEntity);
		ChoiceField2 civility = PersonFields.addCivility(this);
		TextField2 lastName = PersonFields.addLastName(this);
		TextField2 firstName = PersonFields.addFirstName(this);
		firstName.setMaxLength(Integer.valueOf(15));
		firstName.setSecondary();
		
		TextField2 address = (TextField2) addText(StreetNotion.INSTANCE, TextCase.NONE).showInList().setFullWidth().setSeparated();
		LinkField customerLink = addRelatedCollection(invoiceEntity);
		customerLink.getReverse().setRequired().setPrimary();
		customerLink.getReverse().setFolded().setFullWidth();
		customerEntity.getLayout().place(getSession(), 1, 0);
		
		// city
		
		setCurrentEntity(cityEntity);
		TextField2 cityName = (TextField2) addText(TextKind.NAME);
		TextField2 zipCode = (TextField2) addText(ZipCodeNotion.INSTANCE, TextCase.NONE).showInList();
		TextField2 stateField = (TextField2) addText(PredefinedNotions.STATE, TextCase.ALL_UPPER).setOptional();
		LinkField customerLink2 = addRelatedCollection(customerEntity);
		customerLink2.getReverse().showInList().setSeparated();
		
		// country
		
		setCurrentEntity(countryEntity);
		TextField2 countryName = (TextField2) addText(TextKind.NAME);
		LinkField cityLink = addCollection(cityEntity);

		// service
		
		setCurrentEntity(serviceEntity);
		TextField2 serviceName = (TextField2) addText(TextKind.NAME);
		GaugeNumber serviceCost = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY).showInList();
		LinkField sessionProductLink = addCollection(sessionEntity);
 		
		// session
		
		setCurrentEntity(sessionEntity);
		sessionEntity.setDetail();
		DateField sessionDate = (DateField) addDate(DatePart.DAY_NOW);
		GaugeNumber sessionAmount = (GaugeNumber) addGauge(OpenFilesAction.CURRENCY);
		sessionAmount.setSoftMaximum(Double.valueOf(50.0));
		sessionAmount.setEmphasized().setSecondary();
		sessionEntity.setDeletionPolicy(DeletionPolicy.ONE_MISSING);
		
		// monthly sale
		
		setCurrentEntity(monthlySaleEntity);
		LinkField productLink = addReference(productEntity);
		DateField beginDate = (DateField) addPeriodDate(BeginNotion.INSTANCE).setPrimary();
		beginDate.setPrecision(DatePrecision.MONTH);
		beginDate.setVisibility(Visibility.HIDDEN);
		DateField endDate = (DateField) addPeriodDate(EndNotion.INSTANCE).showInList();
		endDate.setPrecision(DatePrecision.MONTH);
		endDate.setVisibility(Visibility.HIDDEN);
		monthlySaleEntity.setBeginDate(beginDate);
		monthlySaleEntity.setEndDate(endDate);
		LinkField invoiceLineLink2 = addRelatedCollection(invoiceLineEntity);
		GaugeNumber quantity = (GaugeNumber) addGauge(OpenFilesAction.QUANTITY);

		// formulas

		sessionAmount.setComputed();
		sessionAmount.setOverridable();
		// A session's amount defaults to the cost of its service and can be overridden.
		setReference(sessionAmount.getFormula(), new AbstractField[] { sessionProductLink.getReverse(), serviceCost });
		
		// The net total is the sum of the line totals, the session amounts and the shipping
		// charge, reduced by the discount rate. For invoice 0 the base is 9 × 1 + 19 × 6 + 4.99 +
		// 5 = 132.99, because invoice 0 is the only one with a session.
		Decrease decrease = addDecrease(netTotal.getFormula());
		OperationChain decreaseChain = setOperationChain(decrease.getAmount());
		setReference(decreaseChain.first(), new AbstractField[] { invoiceLineLink, invoiceTotal });
		setReference(decreaseChain.plus(), new AbstractField[] { sessionLink, sessionAmount });
		setReference(decreaseChain.plus(), new AbstractField[] { shippingCharge });
		
		setReference(decrease.getRate(), new AbstractField[] { discountPercent });
		// Tax amount = net total × tax rate / 100. The rate is a percentage, so 20 on 100.00 of
		// net gives 20.00.
		OperationChain taxChain = setOperationChain(taxAmount.getFormula());
		setReference(taxChain.first(), new AbstractField[] { netTotal });
		setReference(taxChain.times(), new AbstractField[] { invoiceTaxRate });
		setConstant(taxChain.dividedBy(), 100d);
		
		total.setComputed();
		OperationChain totalOpChain = setOperationChain(total.getFormula());
		setReference(totalOpChain.first(), new AbstractField[] { netTotal });
		setReference(totalOpChain.plus(), new AbstractField[] { taxAmount });
		
		invoiceUnitPrice.setComputed();
		invoiceUnitPrice.setOverridable();
		// The unit price defaults to the product price, reached from the line's production back to
		// its product. It stays overridable per line. Products are priced 9 and 19.
		setReference(invoiceUnitPrice.getFormula(), new AbstractField[] { productionDetail, productionLink.getReverse(), price });
		
		availableQuantity.setComputed();
		// The first term is the consumed quantity minus the invoiced quantities. The second term
		// of the try is a constant 0. Product 0 gets 150 - (1 + 3 + 5 + 7 + 9) = 125 and product 1
		// gets 100 - (2 + 4 + 6 + 8 + 10) = 70.
		TryTerm availableTerm = addTry(availableQuantity.getFormula());
		OperationChain availableChain = setOperationChain(availableTerm.addTerm());
		setReference(availableChain.first(), new AbstractField[] { productionLink, consumedQuantity });
		setReference(availableChain.minus(), new AbstractField[] { productionLink, productionDetail.getReverse(), invoiceQuantity });
		setConstant(availableTerm.addTerm(), 0.0);
		
		soldQuantity.setComputed();
		// Sold quantity sums the invoiced quantities across the product's productions: 25 for
		// product 0 and 30 for product 1 with the demo data.
		setReference(setOperationChain(soldQuantity.getFormula()).first(), new AbstractField[] { productionLink, productionDetail.getReverse(), invoiceQuantity });
		profit.setComputed();

		// Profit = revenue from invoice lines minus production total cost, both reached through
		// the product's productions. Product 0's revenue is 9 × 25 = 225.
		OperationChain profitChain = setOperationChain(profit.getFormula());
		setReference(profitChain.first(), new AbstractField[] { productionLink, productionDetail.getReverse(), invoiceTotal });
		setReference(profitChain.minus(), new AbstractField[] { productionLink, totalCost });
		stockQuantity.setComputed();
		
		// Stock = initial quantity + ordered quantities - consumed quantities. With the demo data,
		// carton is 0 + 300 - 150 - 100 = 50 and tape is 0 + 10 - 2 - 3 = 5.
		OperationChain stockChain = setOperationChain(stockQuantity.getFormula());
		setReference(stockChain.first(), new AbstractField[] { initialQuantity });
		setReference(stockChain.plus(), new AbstractField[] { supplyLink, orderQuantity });
		setReference(stockChain.minus(), new AbstractField[] { consumptionLink2, plainQuantity });
		
		stockUnitCost.setComputed();
		setReference(stockUnitCost.getFormula(), new AbstractField[] { supplyLink, orderUnitPrice }).getAggregation().setKind(0).getSorting().set(1, false);
		supplyCost.setComputed();
		setReference(setOperationChain(supplyCost.getFormula()).first(), new AbstractField[] { consumptionLink, supplyCostValue });
		supplyUnitCost.setComputed();
		supplyUnitCost.setOverridable();
		// A consumption's unit cost defaults to the current unit cost of the supply it draws from.
		// It stays overridable per consumption.
		setReference(supplyUnitCost.getFormula(), new AbstractField[] { consumptionLink2.getReverse(), stockUnitCost });
		supplyCostValue.setComputed();
		
		// A consumption's cost is quantity × unit cost. Production 0 gets 150 × 0.49 + 2 × 2.99 =
		// 73.50 + 5.98 = 79.48 as supply cost. Production 1 gets 100 × 0.49 + 3 × 2.99 = 49.00 +
		// 8.97 = 57.97.
		OperationChain supplyValueChain = setOperationChain(supplyCostValue.getFormula());
		setReference(supplyValueChain.first(), new AbstractField[] { plainQuantity });
		setReference(supplyValueChain.times(), new AbstractField[] { supplyUnitCost });
		endDate.setComputed();
		
		// The end date is the begin date plus 1 at the begin date's month precision. This gives
		// each monthly sale a one-month window.
		DateArithmeticBinder dateBinder = setDateArithmetic(endDate.getFormula(), Operation.ADDITION);
		setReference(dateBinder.getBase(), new AbstractField[] { beginDate });
		setConstant(dateBinder.getIncrement(), 1.0);

		// conditions
		
		// invoice lines of the product whose invoice date lies within the month
		invoiceLineLink2.setFiltered();
		// The path runs from the monthly sale's product, through its productions, to their invoice
		// lines. Only those lines are candidates for the date filter below.
		FieldPath fieldPath = invoiceLineLink2.enableFilter().getPath();
		fieldPath.append(productLink);
		fieldPath.append(productionLink);
		OperatorCondition dateCondition = addCondition(fieldPath.append(productionDetail.getReverse()).getCondition());
		// The window is half-open, begin ≤ invoice date < end. An invoice dated exactly on a month
		// boundary is therefore counted in one monthly sale only.
		PreciseDateComparison lessOrEqual = addDateComparison(dateCondition.getExpression(), ComparisonOperator.LESS_OR_EQUAL);
		setReference(lessOrEqual.getLeft(), new AbstractField[] { beginDate }).setLevel(3);
		setReference(lessOrEqual.getRight(), new AbstractField[] { invoiceLineLink.getReverse(), invoiceDate });
		PreciseDateComparison less = addDateComparison(dateCondition.getExpression(), ComparisonOperator.LESS);
		setReference(less.getLeft(), new AbstractField[] { invoiceLineLink.getReverse(), invoiceDate });
		setReference(less.getRight(), new AbstractField[] { endDate }).setLevel(3);
		
		invoiceLineLink2.applyFilter();
		quantity.setComputed();
		setReference(setOperationChain(quantity.getFormula()).first(), new AbstractField[] { invoiceLineLink2, invoiceQuantity });
		
		// identities
		
		shopEntity.addIdentity(getSession(), storefront, invoiceShop);
		invoiceEntity.addIdentity(getSession(), invoicePicture, invoiceShop.getReverse());
		invoiceEntity.addIdentity(getSession(), invoiceShop.getReverse(), customerLink.getReverse());
		invoiceEntity.addIdentity(getSession(), customerLink.getReverse(), invoiceLineLink);
		invoiceEntity.addIdentity(getSession(), invoiceLineLink, sessionLink);
		customerEntity.addIdentity(getSession(), address, customerLink2.getReverse());
		invoiceLineEntity.addIdentity(getSession(), invoiceLineLink.getReverse(), productionDetail);
		cityEntity.addIdentity(getSession(), stateField, cityLink.getReverse());
		cityEntity.getLayout().place(getSession(), 3, 0);
		productionEntity.addIdentity(getSession(), productionDate, productionLink.getReverse());
		productionEntity.addIdentity(getSession(), consumedQuantity, consumptionLink);
		consumptionEntity.getLayout().place(getSession(), 4, 0);
		sessionEntity.addIdentityField(getSession(), sessionLink.getReverse());
		sessionEntity.addIdentity(getSession(), sessionProductLink.getReverse(), sessionAmount);
		orderLineEntity.addIdentityField(getSession(), orderLineLink.getReverse());
		monthlySaleEntity.addIdentity(getSession(), productLink, quantity);
		
		finish();
		// Without a database only the model is built, and no demo records are created.
		if (getDatabase() == null) {
			return;
		}
		
		// Demo dates are anchored 20 days before now and then cut to month precision, so
		// absoluteTime is the start of a month. The day offsets used below (at most +10) then stay
		// inside that month. Near the start of a month, the 20-day shift moves the anchor into the
		// previous month.
		long currentTime = getSession().getDateManager().getCurrentDate().getTime() - ForDate.getDaysTime(20L);
		long absoluteTime = getSession().getDateManager().getAbsoluteTime(new Date(currentTime), DatePrecision.MONTH);

		AbstractForm[] shops = new AbstractForm[1];
		for (int i = 0; i < shops.length; i++) {
			AbstractForm shop = getDatabase().addRecord(getSession(), shopEntity.getDefinition());
			shopName.setTranslation(getSession(), shop, Translations.xDemo(ShopNotion.INSTANCE).singular());
			storefront.setPicture(getSession(), shop, 150, 112, StorefrontPicture.DATA);
			// The single demo shop becomes the default record.
			getDatabase().getSettings().setDefaultId(shop.getId());
			deliveryCharge.setValue(getSession(), shop, Double.valueOf(5.0));
			// The shop's own tax rate defaults to 0. The demo shop sets 20, which invoices inherit
			// through their shop link.
			taxRate.setValue(getSession(), shop, Double.valueOf(20.0));
			shops[i] = shop;
		}

		AbstractForm[] suppliers = new AbstractForm[1];
		for (int i = 0; i < suppliers.length; i++) {
			AbstractForm supplier = getDatabase().addRecord(getSession(), supplierEntity.getDefinition());
			supplierName.setTranslation(getSession(), supplier, Translations.xDemo(SupplierNotion.INSTANCE).singular());
			suppliers[i] = supplier;
		}
		
		AbstractForm[] orders = new AbstractForm[1];
		for (int i = 0; i < orders.length; i++) {
			AbstractForm order = getDatabase().addRecord(getSession(), orderEntity.getDefinition());
			// Order i is dated absoluteTime + (1 + 2i) days, the same scheme used for invoices and
			// sessions.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			dayNow.setValue(getSession(), order, date);
			orderLink.getReverse().setTarget(getSession(), order, suppliers[0]);
			orders[i] = order;
		}
		
		AbstractForm[] orderLines = new AbstractForm[2];
		for (int i = 0; i < orderLines.length; i++) {
			double[] amounts = new double[] { 300, 10 };
			double[] costs = new double[] { 0.49, 2.99 };
			AbstractForm orderLine = getDatabase().addRecord(getSession(), orderLineEntity.getDefinition());
			orderLineLink.getReverse().setTarget(getSession(), orderLine, orders[0]);
			orderQuantity.setValue(getSession(), orderLine, Double.valueOf(amounts[i]));
			orderUnitPrice.setValue(getSession(), orderLine, Double.valueOf(costs[i]));
			orderLines[i] = orderLine;
		}
		
		AbstractForm[] supplies = new AbstractForm[2];
		for (int i = 0; i < supplies.length; i++) {
			// The translations are indexed by i, so the supply count must not exceed this array's
			// length. The same applies to the per-index arrays in the other loops.
			Translation[] translations = new Translation[] {
				new Translation("carton", "carton"),
				new Translation("tape", "ruban")
			};
			AbstractForm supply = getDatabase().addRecord(getSession(), supplyEntity.getDefinition());
			supplyName.setTranslation(getSession(), supply, translations[i]);
			// Supply i is fed by order line i: carton by 300 units at 0.49 and tape by 10 units at
			// 2.99.
			supplyLink.setTarget(getSession(), supply, orderLines[i]);
			supplies[i] = supply;
		}

		AbstractForm[] countries = new AbstractForm[1];
		for (int i = 0; i < countries.length; i++) {
			AbstractForm country = getDatabase().addRecord(getSession(), countryEntity.getDefinition());
			countryName.setTranslation(getSession(), country, new Translation("United States", "Etats-Unis"));
			countries[i] = country;
		}
		
		AbstractForm[] cities = new AbstractForm[5];
		for (int i = 0; i < cities.length; i++) {
			String[] names = new String[] { "Polk City", "Centennial", "Mediapolis", "Rolling Meadows", "New Brunswick" };
			String[] zipCodes = new String[] { "08901", "48843", "29210", "33317", "35806" };
			String[] states = new String[] { "New Jersey", "Michigan", "South Carolina", "Florida", "Alabama" };
			AbstractForm city = getDatabase().addRecord(getSession(), cityEntity.getDefinition());
			cityName.setTranslation(getSession(), city, new LiteralTranslation(names[i]));
			zipCode.setValue(getSession(), (AbstractForm) city, (Object) zipCodes[i]);
			stateField.setValue(getSession(), (AbstractForm) city, (Object) states[i]);
			// The modulo keeps the index in range when there are fewer countries than cities. All
			// five cities share the one country.
			cityLink.getReverse().setTarget(getSession(), city, countries[i % countries.length]);
			cities[i] = city;
		}
		
		AbstractForm[] customers = new AbstractForm[5];
		for (int i = 0; i < customers.length; i++) {
			int[] civilities = new int[] { 1, 2, 3, 1, 1 };
			String[] firstNames = new String[] { "john", "alice", "emma", "oscar", "victor" };
			String[] lastNames = new String[] { "doe", "smith", "brown", "taylor", "miller" };
			String[] addresses = new String[] {
				"100 Main Street", "200 Oak Lane", "300 Elm Road", "400 Pine Street", "500 Maple Avenue"
			};
			AbstractForm customer = getDatabase().addRecord(getSession(), customerEntity.getDefinition());
			civility.setChoice(getSession(), customer, civilities[i]);
			firstName.setValue(getSession(), (AbstractForm) customer, (Object) firstNames[i]);
			lastName.setValue(getSession(), (AbstractForm) customer, (Object) lastNames[i]);
			address.setValue(getSession(), (AbstractForm) customer, (Object) addresses[i]);
			// Customer i lives in city i % cities.length, one city each with the current sizes.
			customerLink2.getReverse().setTarget(getSession(), customer, cities[i % cities.length]);
			customers[i] = customer;
		}

		AbstractForm[] productions = new AbstractForm[2];
		for (int i = 0; i < productions.length; i++) {
			double[] amounts = new double[] { 150, 100 };
			AbstractForm production = getDatabase().addRecord(getSession(), productionEntity.getDefinition());
			// Both productions are dated 10 days after the month anchor, after every demo invoice
			// date, which reach day 9 at most.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(10L), DatePrecision.DAY);
			productionDate.setValue(getSession(), production, date);
			consumedQuantity.setValue(getSession(), production, Double.valueOf(amounts[i]));
			productions[i] = production;
		}
		
		AbstractForm[] consumptions = new AbstractForm[4];
		for (int i = 0; i < consumptions.length; i++) {
			double[] amounts = new double[] { 150, 2, 100, 3 };
			AbstractForm consumption = getDatabase().addRecord(getSession(), consumptionEntity.getDefinition());
			plainQuantity.setValue(getSession(), consumption, Double.valueOf(amounts[i]));
			// supplies[i % 2] alternates carton and tape, and productions[i / 2] pairs them.
			// Production 0 consumes 150 carton and 2 tape, and production 1 consumes 100 carton
			// and 3 tape. The carton amounts match each production's consumed quantity.
			consumptionLink2.getReverse().setTarget(getSession(), consumption, supplies[i % 2]);
			consumptionLink.getReverse().setTarget(getSession(), consumption, productions[i / 2]);
			consumptions[i] = consumption;
		}
		
		AbstractForm[] products = new AbstractForm[2];
		for (int i = 0; i < products.length; i++) {
			Translation[] translations = new Translation[] {
				new Translation("small object", "petit objet"),
				new Translation("big object", "gros objet")
			};
			double[] amounts = new double[] { 9, 19 };
			AbstractForm product = getDatabase().addRecord(getSession(), productEntity.getDefinition());
			productName.setTranslation(getSession(), product, translations[i]);
			switch (i % 2) {
				case 0:
					productPicture.setPicture(getSession(), product, 220, 220, SmallObjectPicture.DATA);
					break;
				case 1:
					productPicture.setPicture(getSession(), product, 160, 160, BigObjectPicture.DATA);
					break;
				default:
					break;
			}
			price.setValue(getSession(), product, Double.valueOf(amounts[i]));
			// Product i is linked to production i % productions.length, so the small object uses
			// production 0 and the big object uses production 1.
			productionLink.setTarget(getSession(), product, productions[i % productions.length]);
			products[i] = product;
		}
		
		AbstractForm[] invoices = new AbstractForm[5];
		for (int i = 0; i < invoices.length; i++) {
			AbstractForm invoice = getDatabase().addRecord(getSession(), invoiceEntity.getDefinition());
			// Invoice i is dated absoluteTime + (1 + 2i) days: days 1, 3, 5, 7 and 9 after the
			// anchor. All five fall inside the month that the monthly sales cover.
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			invoiceDate.setValue(getSession(), invoice, date);
			// Choices 1..4 map to the options in the order they were added, so invoice 4 wraps
			// back to "ordered". The payable rule's value 3 is therefore "shipped".
			stateChoice.setChoice(getSession(), invoice, i % 4L + 1L); // ordered, prepared, shipped, cancelled
			// Alternates paidState between values 1 and 2: 1, 2, 1, 2, 1 for the five invoices.
			paidState.setChoice(getSession(), invoice, i % 2L + 1L);
			invoiceShop.getReverse().setTarget(getSession(), invoice, shops[i % shops.length]);
			// Invoice i goes to customer i % 5, so each customer gets exactly one invoice.
			customerLink.getReverse().setTarget(getSession(), invoice, customers[i % customers.length]);
			invoices[i] = invoice;
		}
		
		AbstractForm[] invoiceLines = new AbstractForm[10];
		for (int i = 0; i < invoiceLines.length; i++) {
			AbstractForm invoiceLine = getDatabase().addRecord(getSession(), invoiceLineEntity.getDefinition());
			// Line i goes to production i % 2, has quantity 1 + i, and belongs to invoice i % 5.
			// Invoice 0 therefore holds line 0 (production 0, qty 1) and line 5 (production 1, qty
			// 6). Quantities stay within the 1..20 range set on invoiceQuantity.
			productionDetail.setTarget(getSession(), invoiceLine, productions[i % productions.length]);
			invoiceQuantity.setValue(getSession(), invoiceLine, Double.valueOf(1.0 + i));
			// Each invoice receives two lines, i and i + 5.
			invoiceLineLink.getReverse().setTarget(getSession(), invoiceLine, invoices[i % invoices.length]);
			invoiceLines[i] = invoiceLine;
		}
		
		AbstractForm[] services = new AbstractForm[2];
		for (int i = 0; i < services.length; i++) {
			Translation[] translations = new Translation[] {
				new Translation("customization", "personnalisation"),
				new Translation("gift packaging", "emballage cadeau")
			};
			double[] amounts = new double[] { 4.99, 1.99 };
			AbstractForm service = getDatabase().addRecord(getSession(), serviceEntity.getDefinition());
			serviceName.setTranslation(getSession(), service, translations[i]);
			serviceCost.setValue(getSession(), service, Double.valueOf(amounts[i]));
			services[i] = service;
		}
		
		AbstractForm[] sessions = new AbstractForm[1];
		for (int i = 0; i < sessions.length; i++) {
			double[] amounts = new double[] { 4.99, 1.99 };
			AbstractForm session = getDatabase().addRecord(getSession(), sessionEntity.getDefinition());
			PreciseDate date = new PreciseDate(absoluteTime + ForDate.getDaysTime(1 + 2 * i), DatePrecision.DAY);
			sessionDate.setValue(getSession(), session, date);
			sessionProductLink.getReverse().setTarget(getSession(), session, services[0]);
			// The only demo session is charged to invoice 0 with the customization service (4.99),
			// so only invoice 0's net total includes a session.
			sessionLink.getReverse().setTarget(getSession(), session, invoices[0]);
			sessions[i] = session;
		}
		
		AbstractForm[] monthlySales = new AbstractForm[2];
		for (int i = 0; i < monthlySales.length; i++) {
			AbstractForm monthlySale = getDatabase().addRecord(getSession(), monthlySaleEntity.getDefinition());
			// Both monthly sales start at the same month anchor and differ only by product. With
			// all invoices inside that month, they count 25 and 30 units.
			PreciseDate date = new PreciseDate(absoluteTime, DatePrecision.DAY);
			beginDate.setValue(getSession(), monthlySale, date);
			productLink.setTarget(getSession(), monthlySale, products[i]);
			monthlySales[i] = monthlySale;
		}
	}
}
