/*
 * Groups many unrelated single-method callbacks into one class with no instance state, exposed as
 * eleven shared instances. It passes byte arrays through, leaves cache keys unchanged, forwards
 * Firebase Performance component creation and JSON parsing, and reads a configured long. It also
 * turns objects into strings, looks up the installing package and maps text-recognition results to
 * RecognizedTextBlock. registerEncoders wires an encoder singleton for each record class into an
 * EncoderConfig.
 */
package app.subscription.cancel;

import android.content.Context;
import android.util.JsonReader;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;

import app.imaging.CacheKeyUpdater;
import app.imaging.Options;
import app.util.reflect.ValueSupplier;
import app.util2.AcornRecord;
import app.util2.AcornRecordEncoder;
import app.util2.AlderRecord;
import app.util2.AlderRecordEncoder;
import app.util2.AnchorRecord;
import app.util2.AnchorRecordEncoder;
import app.util2.AsterRecord;
import app.util2.AsterRecordEncoder;
import app.util2.BasaltRecord;
import app.util2.BasaltRecordEncoder;
import app.util2.BeaconRecord;
import app.util2.BeaconRecordEncoder;
import app.util2.BirchRecord;
import app.util2.BirchRecordEncoder;
import app.util2.BrambleRecord;
import app.util2.BrambleRecordEncoder;
import app.util2.CanvasRecord;
import app.util2.CanvasRecordEncoder;
import app.util2.CedarRecord;
import app.util2.CedarRecordEncoder;
import app.util2.CobaltRecord;
import app.util2.CobaltRecordEncoder;
import app.util2.CoralRecord;
import app.util2.CoralRecordEncoder;
import app.util2.DahliaRecord;
import app.util2.DahliaRecordEncoder;
import app.util2.DeltaRecord;
import app.util2.DeltaRecordEncoder;
import app.util2.DuneRecord;
import app.util2.DuneRecordEncoder;
import app.util2.DuskRecord;
import app.util2.DuskRecordEncoder;
import app.util2.EchoRecord;
import app.util2.EchoRecordEncoder;
import app.util2.ElmRecord;
import app.util2.ElmRecordEncoder;
import app.util2.EmberRecord;
import app.util2.EmberRecordEncoder;
import app.util2.ErrorReport;
import app.util2.ErrorReportEncoder;
import app.util2.EstuaryRecord;
import app.util2.EstuaryRecordEncoder;
import app.util2.FailureRecord;
import app.util2.FailureRecordEncoder;
import app.util2.FalconRecord;
import app.util2.FalconRecordEncoder;
import app.util2.FernRecord;
import app.util2.FernRecordEncoder;
import app.util2.FjordRecord;
import app.util2.FjordRecordEncoder;
import app.util2.FlintRecord;
import app.util2.FlintRecordEncoder;
import app.util2.GarnetRecord;
import app.util2.GarnetRecordEncoder;
import app.util2.GlacierRecord;
import app.util2.GlacierRecordEncoder;
import app.util2.GraniteRecord;
import app.util2.GraniteRecordEncoder;
import app.util2.GroveRecord;
import app.util2.GroveRecordEncoder;
import app.util2.HarborRecord;
import app.util2.HarborRecordEncoder;
import app.util2.HazelRecord;
import app.util2.HazelRecordEncoder;
import app.util2.HeronRecord;
import app.util2.HeronRecordEncoder;
import app.util2.HollowRecord;
import app.util2.HollowRecordEncoder;
import app.util2.IndigoRecord;
import app.util2.IndigoRecordEncoder;
import app.util2.InferenceLogEvent;
import app.util2.InferenceLogEventEncoder;
import app.util2.IrisRecord;
import app.util2.IrisRecordEncoder;
import app.util2.IslandRecord;
import app.util2.IslandRecordEncoder;
import app.util2.IvyRecord;
import app.util2.IvyRecordEncoder;
import app.util2.JadeRecord;
import app.util2.JadeRecordEncoder;
import app.util2.JasperRecord;
import app.util2.JasperRecordEncoder;
import app.util2.JettyRecord;
import app.util2.JettyRecordEncoder;
import app.util2.JuniperRecord;
import app.util2.JuniperRecordEncoder;
import app.util2.KelpRecord;
import app.util2.KelpRecordEncoder;
import app.util2.KernelRecord;
import app.util2.KernelRecordEncoder;
import app.util2.KestrelRecord;
import app.util2.KestrelRecordEncoder;
import app.util2.KrillRecord;
import app.util2.KrillRecordEncoder;
import app.util2.LanguageIdentifyConfidence;
import app.util2.LanguageIdentifyConfidenceEncoder;
import app.util2.LanternRecord;
import app.util2.LanternRecordEncoder;
import app.util2.LaurelRecord;
import app.util2.LaurelRecordEncoder;
import app.util2.LichenRecord;
import app.util2.LichenRecordEncoder;
import app.util2.LotusRecord;
import app.util2.LotusRecordEncoder;
import app.util2.MapleRecord;
import app.util2.MapleRecordEncoder;
import app.util2.MeadowRecord;
import app.util2.MeadowRecordEncoder;
import app.util2.MossRecord;
import app.util2.MossRecordEncoder;
import app.util2.NectarRecord;
import app.util2.NectarRecordEncoder;
import app.util2.NettleRecord;
import app.util2.NettleRecordEncoder;
import app.util2.NimbusRecord;
import app.util2.NimbusRecordEncoder;
import app.util2.OasisRecord;
import app.util2.OasisRecordEncoder;
import app.util2.OpalRecord;
import app.util2.OpalRecordEncoder;
import app.util2.OrbitRecord;
import app.util2.OrbitRecordEncoder;
import app.util2.PebbleRecord;
import app.util2.PebbleRecordEncoder;
import app.util2.PillarRecord;
import app.util2.PillarRecordEncoder;
import app.util2.PoplarRecord;
import app.util2.PoplarRecordEncoder;
import app.util2.QuartzRecord;
import app.util2.QuartzRecordEncoder;
import app.util2.QuillRecord;
import app.util2.QuillRecordEncoder;
import app.util2.QuinceRecord;
import app.util2.QuinceRecordEncoder;
import app.util2.RavenRecord;
import app.util2.RavenRecordEncoder;
import app.util2.ReedRecord;
import app.util2.ReedRecordEncoder;
import app.util2.RibbonRecord;
import app.util2.RibbonRecordEncoder;
import app.util2.SableRecord;
import app.util2.SableRecordEncoder;
import app.util2.SageRecord;
import app.util2.SageRecordEncoder;
import app.util2.SummitRecord;
import app.util2.SummitRecordEncoder;
import app.util2.ThistleRecord;
import app.util2.ThistleRecordEncoder;
import app.util2.TimberRecord;
import app.util2.TimberRecordEncoder;
import app.util2.TulipRecord;
import app.util2.TulipRecordEncoder;
import app.util2.TundraRecord;
import app.util2.TundraRecordEncoder;
import app.util2.UmberRecord;
import app.util2.UmberRecordEncoder;
import app.util2.UplandRecord;
import app.util2.UplandRecordEncoder;
import app.util2.ValleyRecord;
import app.util2.ValleyRecordEncoder;
import app.util2.VertexRecord;
import app.util2.VertexRecordEncoder;
import app.util2.VioletRecord;
import app.util2.VioletRecordEncoder;
import app.util2.WalnutRecord;
import app.util2.WalnutRecordEncoder;
import app.util2.WillowRecord;
import app.util2.WillowRecordEncoder;
import app.util2.WrenRecord;
import app.util2.WrenRecordEncoder;
import app.util2.YarrowRecord;
import app.util2.YarrowRecordEncoder;
import app.util2.YewRecord;
import app.util2.YewRecordEncoder;
import app.util2.ZenithRecord;
import app.util2.ZenithRecordEncoder;
import app.util2.ZephyrRecord;
import app.util2.ZephyrRecordEncoder;

import components.ComponentCreator;
import components.ComponentSource;

import coroutines.CoroutineContextKey;

import encoding.EncoderConfig;

import functional.Mapper;

import json.JsonParser;
import json.JsonValueReader;

import support.EntryMapper;
import support.ListHolder;

import textresult.RecognizedTextBlock;

import transcode.Transcoder;

import versions.ContextValueExtractor;

/**
 * Implements ten interfaces. With no instance fields, any method gives the same result whichever
 * instance it is called on.
 */
public final class SdkRegistry implements Converter, ComponentCreator, Transcoder, CacheKeyUpdater, JsonParser, CoroutineContextKey, Mapper, ContextValueExtractor, ValueSupplier, EntryMapper {
    /**
     * There is no equals override, so the eleven constants compare unequal to each other even
     * though they behave alike. Code that checks for a particular instance depends on which
     * constant it was given.
     */
    public static final SdkRegistry first = new SdkRegistry();
    public static final SdkRegistry second = new SdkRegistry();
    public static final SdkRegistry third = new SdkRegistry();
    public static final SdkRegistry fourth = new SdkRegistry();
    public static final SdkRegistry fifth = new SdkRegistry();
    public static final SdkRegistry sixth = new SdkRegistry();
    public static final SdkRegistry seventh = new SdkRegistry();
    public static final SdkRegistry eighth = new SdkRegistry();
    public static final SdkRegistry ninth = new SdkRegistry();
    public static final SdkRegistry tenth = new SdkRegistry();
    public static final SdkRegistry eleventh = new SdkRegistry();

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {
        // Contributes nothing to the cache key.
    }

    @Override
    public Object createComponents(ComponentSource source) {
        return FirebasePerfRegistrar._lambda$getComponents$0(source);
    }

    @Override
    public Object getConfiguredLong() {
        List list = ListHolder.values;
        ((h5_2) f5_2.b.a()).getClass();
        // Unboxing throws NullPointerException if h5_2.n.b() yields null.
        return ((Long) h5_2.n.b()).longValue();
    }

    @Override
    public Object parseJson(JsonReader jsonReader) throws IOException {
        return JsonValueReader.read(jsonReader);
    }

    /**
     * Maps 89 distinct record classes to their encoders in a fixed order. Each call pairs a class
     * with the static INSTANCE of its encoder, so every config filled here shares the same encoder
     * objects.
     */
    public void registerEncoders(EncoderConfig config) {
        config.registerEncoder(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        config.registerEncoder(BeaconRecord.class, BeaconRecordEncoder.INSTANCE);
        config.registerEncoder(CanvasRecord.class, CanvasRecordEncoder.INSTANCE);
        config.registerEncoder(DeltaRecord.class, DeltaRecordEncoder.INSTANCE);
        config.registerEncoder(EmberRecord.class, EmberRecordEncoder.INSTANCE);
        config.registerEncoder(FalconRecord.class, FalconRecordEncoder.INSTANCE);
        config.registerEncoder(GarnetRecord.class, GarnetRecordEncoder.INSTANCE);
        config.registerEncoder(HarborRecord.class, HarborRecordEncoder.INSTANCE);
        config.registerEncoder(IslandRecord.class, IslandRecordEncoder.INSTANCE);
        config.registerEncoder(JasperRecord.class, JasperRecordEncoder.INSTANCE);
        config.registerEncoder(KernelRecord.class, KernelRecordEncoder.INSTANCE);
        config.registerEncoder(LanternRecord.class, LanternRecordEncoder.INSTANCE);
        config.registerEncoder(MeadowRecord.class, MeadowRecordEncoder.INSTANCE);
        config.registerEncoder(NectarRecord.class, NectarRecordEncoder.INSTANCE);
        config.registerEncoder(OrbitRecord.class, OrbitRecordEncoder.INSTANCE);
        config.registerEncoder(PillarRecord.class, PillarRecordEncoder.INSTANCE);
        config.registerEncoder(QuartzRecord.class, QuartzRecordEncoder.INSTANCE);
        config.registerEncoder(RibbonRecord.class, RibbonRecordEncoder.INSTANCE);
        // FailureRecord, ErrorReport, LanguageIdentifyConfidence and InferenceLogEvent are
        // registered in the same way as the named records and are interleaved among them.
        config.registerEncoder(FailureRecord.class, FailureRecordEncoder.INSTANCE);
        config.registerEncoder(SummitRecord.class, SummitRecordEncoder.INSTANCE);
        config.registerEncoder(TimberRecord.class, TimberRecordEncoder.INSTANCE);
        config.registerEncoder(UmberRecord.class, UmberRecordEncoder.INSTANCE);
        config.registerEncoder(VertexRecord.class, VertexRecordEncoder.INSTANCE);
        config.registerEncoder(WillowRecord.class, WillowRecordEncoder.INSTANCE);
        config.registerEncoder(ZenithRecord.class, ZenithRecordEncoder.INSTANCE);
        config.registerEncoder(AcornRecord.class, AcornRecordEncoder.INSTANCE);
        config.registerEncoder(BirchRecord.class, BirchRecordEncoder.INSTANCE);
        config.registerEncoder(CedarRecord.class, CedarRecordEncoder.INSTANCE);
        config.registerEncoder(DuneRecord.class, DuneRecordEncoder.INSTANCE);
        config.registerEncoder(EstuaryRecord.class, EstuaryRecordEncoder.INSTANCE);
        config.registerEncoder(FjordRecord.class, FjordRecordEncoder.INSTANCE);
        config.registerEncoder(GlacierRecord.class, GlacierRecordEncoder.INSTANCE);
        config.registerEncoder(HeronRecord.class, HeronRecordEncoder.INSTANCE);
        config.registerEncoder(IrisRecord.class, IrisRecordEncoder.INSTANCE);
        config.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
        config.registerEncoder(ErrorReport.class, ErrorReportEncoder.INSTANCE);
        config.registerEncoder(KestrelRecord.class, KestrelRecordEncoder.INSTANCE);
        config.registerEncoder(LotusRecord.class, LotusRecordEncoder.INSTANCE);
        config.registerEncoder(LanguageIdentifyConfidence.class, LanguageIdentifyConfidenceEncoder.INSTANCE);
        config.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
        config.registerEncoder(NimbusRecord.class, NimbusRecordEncoder.INSTANCE);
        config.registerEncoder(OasisRecord.class, OasisRecordEncoder.INSTANCE);
        config.registerEncoder(PebbleRecord.class, PebbleRecordEncoder.INSTANCE);
        config.registerEncoder(QuillRecord.class, QuillRecordEncoder.INSTANCE);
        config.registerEncoder(RavenRecord.class, RavenRecordEncoder.INSTANCE);
        config.registerEncoder(SableRecord.class, SableRecordEncoder.INSTANCE);
        config.registerEncoder(InferenceLogEvent.class, InferenceLogEventEncoder.INSTANCE);
        config.registerEncoder(TundraRecord.class, TundraRecordEncoder.INSTANCE);
        config.registerEncoder(UplandRecord.class, UplandRecordEncoder.INSTANCE);
        config.registerEncoder(ValleyRecord.class, ValleyRecordEncoder.INSTANCE);
        config.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
        config.registerEncoder(YarrowRecord.class, YarrowRecordEncoder.INSTANCE);
        config.registerEncoder(ZephyrRecord.class, ZephyrRecordEncoder.INSTANCE);
        config.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
        config.registerEncoder(BrambleRecord.class, BrambleRecordEncoder.INSTANCE);
        config.registerEncoder(CoralRecord.class, CoralRecordEncoder.INSTANCE);
        config.registerEncoder(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
        config.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
        config.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
        config.registerEncoder(GroveRecord.class, GroveRecordEncoder.INSTANCE);
        config.registerEncoder(HazelRecord.class, HazelRecordEncoder.INSTANCE);
        config.registerEncoder(IvyRecord.class, IvyRecordEncoder.INSTANCE);
        config.registerEncoder(JadeRecord.class, JadeRecordEncoder.INSTANCE);
        config.registerEncoder(KelpRecord.class, KelpRecordEncoder.INSTANCE);
        config.registerEncoder(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
        config.registerEncoder(MossRecord.class, MossRecordEncoder.INSTANCE);
        config.registerEncoder(NettleRecord.class, NettleRecordEncoder.INSTANCE);
        config.registerEncoder(OpalRecord.class, OpalRecordEncoder.INSTANCE);
        config.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
        config.registerEncoder(QuinceRecord.class, QuinceRecordEncoder.INSTANCE);
        config.registerEncoder(ReedRecord.class, ReedRecordEncoder.INSTANCE);
        config.registerEncoder(SageRecord.class, SageRecordEncoder.INSTANCE);
        config.registerEncoder(ThistleRecord.class, ThistleRecordEncoder.INSTANCE);
        config.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
        config.registerEncoder(VioletRecord.class, VioletRecordEncoder.INSTANCE);
        config.registerEncoder(WrenRecord.class, WrenRecordEncoder.INSTANCE);
        config.registerEncoder(YewRecord.class, YewRecordEncoder.INSTANCE);
        config.registerEncoder(AsterRecord.class, AsterRecordEncoder.INSTANCE);
        config.registerEncoder(BasaltRecord.class, BasaltRecordEncoder.INSTANCE);
        config.registerEncoder(CobaltRecord.class, CobaltRecordEncoder.INSTANCE);
        config.registerEncoder(DuskRecord.class, DuskRecordEncoder.INSTANCE);
        config.registerEncoder(EchoRecord.class, EchoRecordEncoder.INSTANCE);
        config.registerEncoder(FlintRecord.class, FlintRecordEncoder.INSTANCE);
        config.registerEncoder(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
        config.registerEncoder(HollowRecord.class, HollowRecordEncoder.INSTANCE);
        config.registerEncoder(IndigoRecord.class, IndigoRecordEncoder.INSTANCE);
        config.registerEncoder(JettyRecord.class, JettyRecordEncoder.INSTANCE);
        config.registerEncoder(KrillRecord.class, KrillRecordEncoder.INSTANCE);
        config.registerEncoder(LichenRecord.class, LichenRecordEncoder.INSTANCE);
    }

    @Override
    public Object toStringValue(Object obj) {
        return obj.toString();
    }

    @Override
    public String getInstallerPackage(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Object toLocaleEntry(Object obj) {
        // Builds a RecognizedTextBlock from three fields of the zzr result: b as the line list, d
        // as the text and f as the language.
        zzr result = (zzr) obj;
        List lines = InferenceLogEvent.asList(result.b);
        String str = result.d;
        // When d_2.p returns true for the text, an empty string is used instead.
        if (com.bumptech.glide.d_2.p(str)) {
            str = "";
        }
        InferenceLogEvent.checkList(lines);
        String language = result.f;
        // The same test on the language picks "und", the BCP 47 tag for an undetermined language,
        // as the fallback.
        String languageTag = com.bumptech.glide.d_2.p(language) ? "und" : language;
        return new RecognizedTextBlock(str, lines, languageTag);
    }

    @Override
    public com.bumptech.glide.load.engine.Resource passThrough(com.bumptech.glide.load.engine.Resource resource, Options options) {
        return resource;
    }
}
