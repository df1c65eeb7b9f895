/*
 * Supplies the customer-relations CRM label for a Localization by indexing a fixed array with the
 * constant's ordinal, so the order of the entries must track the enum's declaration order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CustomerRelationsTranslation extends WorldTranslation {

	/**
	 * Shared instance created at class load; the public constructor still allows more instances,
	 * which behave identically because the class keeps no state.
	 */
	public static final CustomerRelationsTranslation INSTANCE = new CustomerRelationsTranslation();

	public CustomerRelationsTranslation() {
	}

	/**
	 * A new 49-element array is built on every call. An ordinal of 49 or higher would throw
	 * ArrayIndexOutOfBoundsException, and a null argument throws NullPointerException at
	 * ordinal(). Inserting a constant in the middle of the enum shifts every later label by one
	 * slot.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// One entry per Localization constant, in declaration order
		return new String[] {
				"Kliëntverhoudinge CRM",
				"የደንበኞች ግንኙነቶች CRM",
				"علاقات العملاء CRM",
				"адносіны з кліентамі CRM",
				"Връзки с клиентите CRM",
				"Relacions amb els clients CRM",
				"Zákaznické vztahy CRM",
				"Kundeforhold CRM",
				"Kundenbeziehungen CRM",
				"Σχέσεις πελατών CRM",
				"customer relations CRM",
				"Relaciones con el cliente CRM",
				"Kliendisuhete CRM",
				"روابط مشتری CRM",
				"Asiakassuhteet CRM",
				"Relations clients CRM",
				"Caidreamh custaiméirí CRM",
				"ग्राहक संबंध CRM",
				"Odnosi kupaca CRM",
				"Ügyfélkapcsolatok CRM",
				"Hubungan Pelanggan CRM",
				"Samskipti viðskiptavina CRM",
				"Relazioni dei clienti CRM",
				"קשרי לקוחות CRM",
				"顧客関係CRM",
				"고객 관계 CRM",
				"Santykiai su klientais CRM",
				"Klientu attiecības CRM",
				"Односи со клиенти CRM",
				"Hubungan Pelanggan CRM",
				"Relazzjonijiet mal-Klijent CRM",
				"Klantrelaties CRM",
				"Kundeforhold CRM",
				"Relacje z klientami CRM",
				"RELAÇÕES DE CLIENTES CRM",
				"Relații cu clienții CRM",
				"Отношения с клиентами CRM",
				"vzťahy so zákazníkmi CRM",
				"Odnosi s strankami CRM",
				"Marrëdhëniet me klientët CRM",
				"Односи са клијентима ЦРМ",
				"Kundrelationer CRM",
				"Mahusiano ya Wateja CRM",
				"ลูกค้าสัมพันธ์ CRM",
				"Pakikipag -ugnayan sa Customer CRM",
				"Müşteri İlişkileri CRM",
				"відносини з клієнтами CRM",
				"Quan hệ khách hàng CRM",
				"客户关系CRM" }[localization.ordinal()];
	}

}
