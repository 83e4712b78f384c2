/*
 * Persists a CampaignInfo as thirteen separate string preferences in the CAMPAIGN_INFO_PREFS file,
 * one per field, each with a null default. The constructor binds each field to its key through a
 * read-write delegate. load reads all thirteen and builds a CampaignInfo, and persist writes each
 * field of the given object back through the same delegate. Every delegate call pairs a delegate
 * with the KProperty at a fixed index of the static properties table, so field, key, table entry
 * and constructor argument must stay aligned.
 */
package app.preferences;

import android.content.Context;

import app.cache.prefs.BasePrefCache;
import app.ext.AppExtensionsKt;
import app.model2.CampaignInfo;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CampaignInfoStore extends BasePrefCache<CampaignInfo> {
    /**
     * Each delegate reads and writes a single string key on this store's preferences; all thirteen
     * are assigned in the constructor.
     */
    public final kotlin.properties.ReadWriteProperty adId$delegate;
    public final kotlin.properties.ReadWriteProperty adSet$delegate;
    public final kotlin.properties.ReadWriteProperty adSetId$delegate;
    public final kotlin.properties.ReadWriteProperty campaign$delegate;
    public final kotlin.properties.ReadWriteProperty campaignId$delegate;
    public final kotlin.properties.ReadWriteProperty keywords$delegate;
    /**
     * Property descriptors indexed 0 to 12 in the order campaign, campaignId, adId, adSet,
     * adSetId, siteId, source, keywords, then sub1 through sub5; load and persist address them by
     * these indexes.
     */
    public static final KProperty[] properties;
    public final kotlin.properties.ReadWriteProperty siteId$delegate;
    public final kotlin.properties.ReadWriteProperty source$delegate;
    public final kotlin.properties.ReadWriteProperty sub1$delegate;
    public final kotlin.properties.ReadWriteProperty sub2$delegate;
    public final kotlin.properties.ReadWriteProperty sub3$delegate;
    public final kotlin.properties.ReadWriteProperty sub4$delegate;
    public final kotlin.properties.ReadWriteProperty sub5$delegate;

    static {
        properties = new KProperty[]{
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "campaign", "getCampaign()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "campaignId", "getCampaignId()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "adId", "getAdId()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "adSet", "getAdSet()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "adSetId", "getAdSetId()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "siteId", "getSiteId()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "source", "getSource()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "keywords", "getKeywords()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "sub1", "getSub1()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "sub2", "getSub2()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "sub3", "getSub3()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "sub4", "getSub4()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(CampaignInfoStore.class, "sub5", "getSub5()Ljava/lang/String;", 0)
        };
    }

    /**
     * The delegates are created here, after super has returned, because each is built over the
     * prefs field the base class holds.
     */
    public CampaignInfoStore(Context context) {
        super(context, "CAMPAIGN_INFO_PREFS");
        // Every key is given a null default, the value the delegate is handed for keys never
        // written.
        this.campaign$delegate = AppExtensionsKt.stringPreference(this.prefs, "CAMPAIGN_KEY", null);
        this.campaignId$delegate = AppExtensionsKt.stringPreference(this.prefs, "CAMPAIGN_ID_KEY", null);
        this.adId$delegate = AppExtensionsKt.stringPreference(this.prefs, "AD_ID_KEY", null);
        this.adSet$delegate = AppExtensionsKt.stringPreference(this.prefs, "AD_SET_KEY", null);
        this.adSetId$delegate = AppExtensionsKt.stringPreference(this.prefs, "AD_SET_ID_KEY", null);
        this.siteId$delegate = AppExtensionsKt.stringPreference(this.prefs, "SITE_ID_KEY", null);
        this.source$delegate = AppExtensionsKt.stringPreference(this.prefs, "SOURCE_KEY", null);
        this.keywords$delegate = AppExtensionsKt.stringPreference(this.prefs, "KEYWORDS_KEY", null);
        // The five slots SUB1_KEY to SUB5_KEY map to properties indexes 8 through 12.
        this.sub1$delegate = AppExtensionsKt.stringPreference(this.prefs, "SUB1_KEY", null);
        this.sub2$delegate = AppExtensionsKt.stringPreference(this.prefs, "SUB2_KEY", null);
        this.sub3$delegate = AppExtensionsKt.stringPreference(this.prefs, "SUB3_KEY", null);
        this.sub4$delegate = AppExtensionsKt.stringPreference(this.prefs, "SUB4_KEY", null);
        this.sub5$delegate = AppExtensionsKt.stringPreference(this.prefs, "SUB5_KEY", null);
    }

    @Override
    public CampaignInfo load() {
        // Arguments are positional and all Strings, so swapping two lines still compiles but hands
        // one field's stored value to another field; the order here mirrors the field order in
        // persist.
        return new CampaignInfo(
                (String) this.campaign$delegate.getValue(this, properties[0]),
                (String) this.campaignId$delegate.getValue(this, properties[1]),
                (String) this.adId$delegate.getValue(this, properties[2]),
                (String) this.adSet$delegate.getValue(this, properties[3]),
                (String) this.adSetId$delegate.getValue(this, properties[4]),
                (String) this.siteId$delegate.getValue(this, properties[5]),
                (String) this.source$delegate.getValue(this, properties[6]),
                (String) this.keywords$delegate.getValue(this, properties[7]),
                (String) this.sub1$delegate.getValue(this, properties[8]),
                (String) this.sub2$delegate.getValue(this, properties[9]),
                (String) this.sub3$delegate.getValue(this, properties[10]),
                (String) this.sub4$delegate.getValue(this, properties[11]),
                (String) this.sub5$delegate.getValue(this, properties[12])
        );
    }

    @Override
    public void persist(CampaignInfo o) {
        // A null CampaignInfo is not skipped: null is written through every one of the thirteen
        // delegates, the same value each key has as its default.
        CampaignInfo value = (CampaignInfo) o;
        // Each field is written by its own delegate call, one key at a time in table order from
        // index 0 to 12.
        this.campaign$delegate.setValue(this, properties[0], value != null ? value.campaign : null);
        this.campaignId$delegate.setValue(this, properties[1], value != null ? value.campaignId : null);
        this.adId$delegate.setValue(this, properties[2], value != null ? value.adId : null);
        this.adSet$delegate.setValue(this, properties[3], value != null ? value.adSet : null);
        this.adSetId$delegate.setValue(this, properties[4], value != null ? value.adSetId : null);
        this.siteId$delegate.setValue(this, properties[5], value != null ? value.siteId : null);
        this.source$delegate.setValue(this, properties[6], value != null ? value.source : null);
        this.keywords$delegate.setValue(this, properties[7], value != null ? value.keywords : null);
        this.sub1$delegate.setValue(this, properties[8], value != null ? value.sub1 : null);
        this.sub2$delegate.setValue(this, properties[9], value != null ? value.sub2 : null);
        this.sub3$delegate.setValue(this, properties[10], value != null ? value.sub3 : null);
        this.sub4$delegate.setValue(this, properties[11], value != null ? value.sub4 : null);
        // Last write of the table; adding a field needs a new delegate, a new key, a new
        // descriptor at index 13 and matching lines in load and persist.
        this.sub5$delegate.setValue(this, properties[12], value != null ? value.sub5 : null);
    }
}
