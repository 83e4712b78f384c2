/*
 * Each entry pairs a country with its two-letter ISO 3166-1 alpha-2 code; the 31 entries are the
 * 27 EU members plus Iceland, Liechtenstein, Norway and the United Kingdom.
 */
package app.consent.state

/**
 * Countries where a personalised-ads consent decision is required (EEA and the UK).
 */
enum class CountryCode(val code: String) {
    AUSTRIA("AT"), BELGIUM("BE"), BULGARIA("BG"), CROATIA("HR"), CYPRUS("CY"), CZECHIA("CZ"),
    DENMARK("DK"), ESTONIA("EE"), FINLAND("FI"), FRANCE("FR"), GERMANY("DE"), GREECE("GR"),
    HUNGARY("HU"), IRELAND("IE"), ITALY("IT"), LATVIA("LV"), LITHUANIA("LT"), LUXEMBOURG("LU"),
    MALTA("MT"), NETHERLANDS("NL"), POLAND("PL"), PORTUGAL("PT"), ROMANIA("RO"), SLOVAKIA("SK"),
    SLOVENIA("SI"), SPAIN("ES"), SWEDEN("SE"), ICELAND("IS"), LIECHTENSTEIN("LI"), NORWAY("NO"),
    UNITED_KINGDOM("GB"),
}
