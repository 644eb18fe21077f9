/*
 * Puts three separate jobs behind four identical singletons: a flag value source, a cursor mapper,
 * an encoder registrar and a component factory. apply walks a Cursor row by row and builds one
 * element per row from a name, a priority mapped through PriorityMapping and an optional Base64
 * blob, using a fresh TransportContexts builder each time. registerEncoders pairs each reporting
 * value class with the INSTANCE singleton of its matching encoder on whatever registry it is
 * given. create asks the dependency container for its set of ResponseWrapper objects and wraps
 * that set in a new ValueHolder.
 */
package app.mlkit.registry;

import android.database.Cursor;
import android.util.Base64;

import androidx.appcompat.app.y0_2;

import app.ui3.ResponseWrapper;
import app.ui3.ValueHolder;

import app.util.reflect.AcceleratorInfo;
import app.util.reflect.AcceleratorInfoEncoder;
import app.util.reflect.AggregatedBarcode;
import app.util.reflect.AggregatedBarcodeEncoder;
import app.util.reflect.AggregatedDownload;
import app.util.reflect.AggregatedDownloadEncoder;
import app.util.reflect.AggregatedError;
import app.util.reflect.AggregatedErrorEncoder;
import app.util.reflect.AggregatedFace;
import app.util.reflect.AggregatedFaceEncoder;
import app.util.reflect.AggregatedInference;
import app.util.reflect.AggregatedInferenceEncoder;
import app.util.reflect.AggregatedLabel;
import app.util.reflect.AggregatedLabelEncoder;
import app.util.reflect.AggregatedLatency;
import app.util.reflect.AggregatedLatencyEncoder;
import app.util.reflect.AggregatedObject;
import app.util.reflect.AggregatedObjectEncoder;
import app.util.reflect.AggregatedPose;
import app.util.reflect.AggregatedPoseEncoder;
import app.util.reflect.AggregatedSegment;
import app.util.reflect.AggregatedSegmentEncoder;
import app.util.reflect.AggregatedText;
import app.util.reflect.AggregatedTextEncoder;
import app.util.reflect.AnnotationResult;
import app.util.reflect.AnnotationResultEncoder;
import app.util.reflect.AppInfo;
import app.util.reflect.AppInfoEncoder;
import app.util.reflect.AutoMlLabelingInfo;
import app.util.reflect.AutoMlLabelingInfoEncoder;
import app.util.reflect.AutoMlOptions;
import app.util.reflect.AutoMlOptionsEncoder;
import app.util.reflect.AutoMlResult;
import app.util.reflect.AutoMlResultEncoder;
import app.util.reflect.BarcodeOptions;
import app.util.reflect.BarcodeOptionsEncoder;
import app.util.reflect.CameraFrameInfo;
import app.util.reflect.CameraFrameInfoEncoder;
import app.util.reflect.CameraInfo;
import app.util.reflect.CameraInfoEncoder;
import app.util.reflect.CameraSourceInfo;
import app.util.reflect.CameraSourceInfoEncoder;
import app.util.reflect.CloudDocumentOptions;
import app.util.reflect.CloudDocumentOptionsEncoder;
import app.util.reflect.CloudFaceOptions;
import app.util.reflect.CloudFaceOptionsEncoder;
import app.util.reflect.CloudFaceResult;
import app.util.reflect.CloudFaceResultEncoder;
import app.util.reflect.CloudLabelOptions;
import app.util.reflect.CloudLabelOptionsEncoder;
import app.util.reflect.CloudLandmarkOptions;
import app.util.reflect.CloudLandmarkOptionsEncoder;
import app.util.reflect.CloudLandmarkResult;
import app.util.reflect.CloudLandmarkResultEncoder;
import app.util.reflect.CloudLogoOptions;
import app.util.reflect.CloudLogoOptionsEncoder;
import app.util.reflect.CloudLogoResult;
import app.util.reflect.CloudLogoResultEncoder;
import app.util.reflect.CloudTextOptions;
import app.util.reflect.CloudTextOptionsEncoder;
import app.util.reflect.CloudTextResult;
import app.util.reflect.CloudTextResultEncoder;
import app.util.reflect.CloudWebOptions;
import app.util.reflect.CloudWebOptionsEncoder;
import app.util.reflect.CloudWebResult;
import app.util.reflect.CloudWebResultEncoder;
import app.util.reflect.CustomModelOptions;
import app.util.reflect.CustomModelOptionsEncoder;
import app.util.reflect.DelegateOptions;
import app.util.reflect.DelegateOptionsEncoder;
import app.util.reflect.DeviceCapabilities;
import app.util.reflect.DeviceCapabilitiesEncoder;
import app.util.reflect.DeviceInfo;
import app.util.reflect.DeviceInfoEncoder;
import app.util.reflect.DigitalInkOptions;
import app.util.reflect.DigitalInkOptionsEncoder;
import app.util.reflect.DigitalInkResult;
import app.util.reflect.DigitalInkResultEncoder;
import app.util.reflect.DocumentScannerOptions;
import app.util.reflect.DocumentScannerOptionsEncoder;
import app.util.reflect.DownloadProgress;
import app.util.reflect.DownloadProgressEncoder;
import app.util.reflect.DownloadStatus;
import app.util.reflect.DownloadStatusEncoder;
import app.util.reflect.EntityExtractorOptions;
import app.util.reflect.EntityExtractorOptionsEncoder;
import app.util.reflect.EntityExtractorResult;
import app.util.reflect.EntityExtractorResultEncoder;
import app.util.reflect.ErrorDetails;
import app.util.reflect.ErrorDetailsEncoder;
import app.util.reflect.FaceDetectorOptions;
import app.util.reflect.FaceDetectorOptionsEncoder;
import app.util.reflect.FaceDetectorResult;
import app.util.reflect.FaceDetectorResultEncoder;
import app.util.reflect.FutureUtils;
import app.util.reflect.FutureUtilsEncoder;
import app.util.reflect.ImageInfo;
import app.util.reflect.ImageInfoEncoder;
import app.util.reflect.ImageSize;
import app.util.reflect.ImageSizeEncoder;
import app.util.reflect.InferenceCommonLog;
import app.util.reflect.InferenceCommonLogEncoder;
import app.util.reflect.InferenceResult;
import app.util.reflect.InferenceResultEncoder;
import app.util.reflect.LabelerOptions;
import app.util.reflect.LabelerOptionsEncoder;
import app.util.reflect.LabelerResult;
import app.util.reflect.LabelerResultEncoder;
import app.util.reflect.LanguageIdOptions;
import app.util.reflect.LanguageIdOptionsEncoder;
import app.util.reflect.LanguageIdResult;
import app.util.reflect.LanguageIdResultEncoder;
import app.util.reflect.LanguageOptions;
import app.util.reflect.LanguageOptionsEncoder;
import app.util.reflect.LogEvent;
import app.util.reflect.LogEventEncoder;
import app.util.reflect.ModelDeleteInfo;
import app.util.reflect.ModelDeleteInfoEncoder;
import app.util.reflect.ModelInfo;
import app.util.reflect.ModelInfoEncoder;
import app.util.reflect.ModelLoadInfo;
import app.util.reflect.ModelLoadInfoEncoder;
import app.util.reflect.ModelLoadResult;
import app.util.reflect.ModelLoadResultEncoder;
import app.util.reflect.ModelOptions;
import app.util.reflect.ModelOptionsEncoder;
import app.util.reflect.ModelUpdateInfo;
import app.util.reflect.ModelUpdateInfoEncoder;
import app.util.reflect.ObjectDetectorOptions;
import app.util.reflect.ObjectDetectorOptionsEncoder;
import app.util.reflect.ObjectDetectorResult;
import app.util.reflect.ObjectDetectorResultEncoder;
import app.util.reflect.OnDeviceInference;
import app.util.reflect.OnDeviceInferenceEncoder;
import app.util.reflect.PipelineConfig;
import app.util.reflect.PipelineConfigEncoder;
import app.util.reflect.PipelineStage;
import app.util.reflect.PipelineStageEncoder;
import app.util.reflect.PipelineStats;
import app.util.reflect.PipelineStatsEncoder;
import app.util.reflect.PoseDetectorOptions;
import app.util.reflect.PoseDetectorOptionsEncoder;
import app.util.reflect.PoseDetectorResult;
import app.util.reflect.PoseDetectorResultEncoder;
import app.util.reflect.ReflectTypes;
import app.util.reflect.ReflectTypesEncoder;
import app.util.reflect.RemoteConfigInfo;
import app.util.reflect.RemoteConfigInfoEncoder;
import app.util.reflect.SegmenterOptions;
import app.util.reflect.SegmenterOptionsEncoder;
import app.util.reflect.SegmenterResult;
import app.util.reflect.SegmenterResultEncoder;
import app.util.reflect.SelfieSegmenterOptions;
import app.util.reflect.SelfieSegmenterOptionsEncoder;
import app.util.reflect.SmartReplyOptions;
import app.util.reflect.SmartReplyOptionsEncoder;
import app.util.reflect.SmartReplyResult;
import app.util.reflect.SmartReplyResultEncoder;
import app.util.reflect.StreamingStats;
import app.util.reflect.StreamingStatsEncoder;
import app.util.reflect.StringAttributes;
import app.util.reflect.StringAttributesEncoder;
import app.util.reflect.SubjectSegmenterOptions;
import app.util.reflect.SubjectSegmenterOptionsEncoder;
import app.util.reflect.SubjectSegmenterResult;
import app.util.reflect.SubjectSegmenterResultEncoder;
import app.util.reflect.SystemInfo;
import app.util.reflect.SystemInfoEncoder;
import app.util.reflect.TextRecognizerOptions;
import app.util.reflect.TextRecognizerOptionsEncoder;
import app.util.reflect.TextRecognizerResult;
import app.util.reflect.TextRecognizerResultEncoder;
import app.util.reflect.TranslationResult;
import app.util.reflect.TranslationResultEncoder;
import app.util.reflect.TranslatorOptions;
import app.util.reflect.TranslatorOptionsEncoder;
import app.util.reflect.ValidationStats;
import app.util.reflect.ValidationStatsEncoder;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;

import components.DependencyContainer;
import components.InstanceFactory;

import eventstore.CursorFunction;
import eventstore.EventStore;

import flags.FlagDefaults;
import flags.FlagValueSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MetadataRegistrar implements InstanceFactory, CursorFunction, FlagValueSource {

    /**
     * The class has no instance fields, so all four singletons behave the same for every method;
     * only where each one is handed out decides the role it plays.
     */
    public static final MetadataRegistrar cursorMapper = new MetadataRegistrar();
    public static final MetadataRegistrar encoderRegistrar = new MetadataRegistrar();
    public static final MetadataRegistrar componentFactory = new MetadataRegistrar();
    public static final MetadataRegistrar flagSource = new MetadataRegistrar();

    /**
     * Returns the static q flag of h5_2 unboxed to a long and then boxed as Object; if the flag
     * yields null, the unboxing on the return line throws NullPointerException.
     */
    @Override
    public Object getFlagValue() {
        // Reading the defaults makes sure they are initialized before the flag is read.
        List sources = FlagDefaults.entries;
        ((h5_2) f5_2.b.a()).getClass();
        return ((Long) h5_2.q.b()).longValue();
    }

    /**
     * Consumes the cursor from its current position to the end, so an empty or already exhausted
     * cursor yields an empty list; the cursor is not closed here and stays owned by the caller.
     */
    @Override
    public Object apply(Object input) {
        // Any input that is not a Cursor throws ClassCastException before any row is read.
        Cursor cursor = (Cursor) input;
        transport.Encoding encoding = EventStore.DEFAULT_ENCODING;
        ArrayList list = new ArrayList();

        // Columns: 1 = backend name, 2 = priority, 3 = Base64 extras (may be null).
        while (cursor.moveToNext()) {
            // A new builder is taken for every row, and all three values it receives below come
            // from that row alone, with column 0 never read.
            y0_2 builder = transportcontext.TransportContexts.builder();
            builder.t(cursor.getString(1));
            // The stored integer is turned back into a priority through PriorityMapping.fromValue;
            // how an unknown number is handled is decided there, not here.
            builder.u(priority.PriorityMapping.fromValue(cursor.getInt(2)));
            String blob = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT, so for example the text AQI= decodes to the two bytes 1
            // and 2, while malformed text makes decode throw IllegalArgumentException, which
            // leaves apply and drops the whole list built so far.
            builder.c = blob == null ? null : Base64.decode(blob, 0);
            // The element is built only after all three values are set for this row, and rows are
            // appended in cursor order.
            list.add(builder.b());
        }

        return list;
    }

    /**
     * Makes 89 register calls, each linking one value class to its own encoder's INSTANCE; the
     * method keeps no state and returns nothing, and whether registering a class twice replaces
     * the earlier encoder is up to EncoderRegistry.
     */
    public void registerEncoders(encoders.EncoderRegistry builder) {
        // The first block covers general types such as the model, log event, inference, image,
        // download, system, device, app and error records, before any feature-specific type.
        builder.register(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        builder.register(LogEvent.class, LogEventEncoder.INSTANCE);
        builder.register(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        builder.register(OnDeviceInference.class, OnDeviceInferenceEncoder.INSTANCE);
        builder.register(InferenceCommonLog.class, InferenceCommonLogEncoder.INSTANCE);
        builder.register(InferenceResult.class, InferenceResultEncoder.INSTANCE);
        builder.register(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        builder.register(ImageSize.class, ImageSizeEncoder.INSTANCE);
        builder.register(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        builder.register(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        builder.register(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        builder.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.register(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        builder.register(LanguageOptions.class, LanguageOptionsEncoder.INSTANCE);
        builder.register(DelegateOptions.class, DelegateOptionsEncoder.INSTANCE);
        builder.register(AcceleratorInfo.class, AcceleratorInfoEncoder.INSTANCE);
        // From here each feature mostly registers an options type followed by its result type,
        // with TranslatorOptions placed between the face detector's options and result.
        builder.register(BarcodeOptions.class, BarcodeOptionsEncoder.INSTANCE);
        builder.register(TextRecognizerOptions.class, TextRecognizerOptionsEncoder.INSTANCE);
        builder.register(TextRecognizerResult.class, TextRecognizerResultEncoder.INSTANCE);
        builder.register(FaceDetectorOptions.class, FaceDetectorOptionsEncoder.INSTANCE);
        builder.register(TranslatorOptions.class, TranslatorOptionsEncoder.INSTANCE);
        builder.register(FaceDetectorResult.class, FaceDetectorResultEncoder.INSTANCE);
        builder.register(LabelerOptions.class, LabelerOptionsEncoder.INSTANCE);
        builder.register(LabelerResult.class, LabelerResultEncoder.INSTANCE);
        builder.register(ObjectDetectorOptions.class, ObjectDetectorOptionsEncoder.INSTANCE);
        builder.register(ObjectDetectorResult.class, ObjectDetectorResultEncoder.INSTANCE);
        builder.register(PoseDetectorOptions.class, PoseDetectorOptionsEncoder.INSTANCE);
        builder.register(PoseDetectorResult.class, PoseDetectorResultEncoder.INSTANCE);
        builder.register(SegmenterOptions.class, SegmenterOptionsEncoder.INSTANCE);
        builder.register(SegmenterResult.class, SegmenterResultEncoder.INSTANCE);
        builder.register(EntityExtractorOptions.class, EntityExtractorOptionsEncoder.INSTANCE);
        builder.register(SmartReplyOptions.class, SmartReplyOptionsEncoder.INSTANCE);
        builder.register(SmartReplyResult.class, SmartReplyResultEncoder.INSTANCE);
        builder.register(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
        builder.register(LanguageIdResult.class, LanguageIdResultEncoder.INSTANCE);
        builder.register(DigitalInkOptions.class, DigitalInkOptionsEncoder.INSTANCE);
        builder.register(DigitalInkResult.class, DigitalInkResultEncoder.INSTANCE);
        builder.register(DocumentScannerOptions.class, DocumentScannerOptionsEncoder.INSTANCE);
        builder.register(CustomModelOptions.class, CustomModelOptionsEncoder.INSTANCE);
        builder.register(SubjectSegmenterOptions.class, SubjectSegmenterOptionsEncoder.INSTANCE);
        builder.register(SubjectSegmenterResult.class, SubjectSegmenterResultEncoder.INSTANCE);
        builder.register(SelfieSegmenterOptions.class, SelfieSegmenterOptionsEncoder.INSTANCE);
        // Statistics and Aggregated types follow, and each aggregated type gets its own encoder
        // instead of reusing the encoder of the matching feature type.
        builder.register(StreamingStats.class, StreamingStatsEncoder.INSTANCE);
        builder.register(ValidationStats.class, ValidationStatsEncoder.INSTANCE);
        builder.register(AggregatedInference.class, AggregatedInferenceEncoder.INSTANCE);
        builder.register(AggregatedDownload.class, AggregatedDownloadEncoder.INSTANCE);
        builder.register(AggregatedError.class, AggregatedErrorEncoder.INSTANCE);
        builder.register(AggregatedLatency.class, AggregatedLatencyEncoder.INSTANCE);
        builder.register(AggregatedBarcode.class, AggregatedBarcodeEncoder.INSTANCE);
        builder.register(AggregatedFace.class, AggregatedFaceEncoder.INSTANCE);
        builder.register(AggregatedLabel.class, AggregatedLabelEncoder.INSTANCE);
        builder.register(AggregatedObject.class, AggregatedObjectEncoder.INSTANCE);
        builder.register(AggregatedPose.class, AggregatedPoseEncoder.INSTANCE);
        builder.register(AggregatedSegment.class, AggregatedSegmentEncoder.INSTANCE);
        builder.register(AggregatedText.class, AggregatedTextEncoder.INSTANCE);
        // Pipeline, model loading, camera, AutoML and remote config types come next, then
        // ReflectTypes and FutureUtils, which are registered exactly like any other value class.
        builder.register(PipelineConfig.class, PipelineConfigEncoder.INSTANCE);
        builder.register(PipelineStats.class, PipelineStatsEncoder.INSTANCE);
        builder.register(PipelineStage.class, PipelineStageEncoder.INSTANCE);
        builder.register(ModelLoadInfo.class, ModelLoadInfoEncoder.INSTANCE);
        builder.register(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        builder.register(AutoMlOptions.class, AutoMlOptionsEncoder.INSTANCE);
        builder.register(AutoMlResult.class, AutoMlResultEncoder.INSTANCE);
        builder.register(CameraFrameInfo.class, CameraFrameInfoEncoder.INSTANCE);
        builder.register(RemoteConfigInfo.class, RemoteConfigInfoEncoder.INSTANCE);
        builder.register(ReflectTypes.class, ReflectTypesEncoder.INSTANCE);
        builder.register(FutureUtils.class, FutureUtilsEncoder.INSTANCE);
        // The Cloud types keep encoders separate from their on-device counterparts, for example
        // CloudTextOptions and TextRecognizerOptions each map to their own encoder.
        builder.register(CloudTextOptions.class, CloudTextOptionsEncoder.INSTANCE);
        builder.register(CloudTextResult.class, CloudTextResultEncoder.INSTANCE);
        builder.register(CloudLabelOptions.class, CloudLabelOptionsEncoder.INSTANCE);
        builder.register(CloudLandmarkOptions.class, CloudLandmarkOptionsEncoder.INSTANCE);
        builder.register(CloudLandmarkResult.class, CloudLandmarkResultEncoder.INSTANCE);
        builder.register(CloudLogoOptions.class, CloudLogoOptionsEncoder.INSTANCE);
        builder.register(CloudLogoResult.class, CloudLogoResultEncoder.INSTANCE);
        builder.register(CloudWebOptions.class, CloudWebOptionsEncoder.INSTANCE);
        builder.register(CloudWebResult.class, CloudWebResultEncoder.INSTANCE);
        builder.register(CloudFaceOptions.class, CloudFaceOptionsEncoder.INSTANCE);
        builder.register(CloudFaceResult.class, CloudFaceResultEncoder.INSTANCE);
        builder.register(CloudDocumentOptions.class, CloudDocumentOptionsEncoder.INSTANCE);
        // The remaining registrations are not grouped by feature; a new type added anywhere in
        // this method must be paired with its own encoder's INSTANCE in the same way, since this
        // call is the only link this class makes between the two.
        builder.register(StringAttributes.class, StringAttributesEncoder.INSTANCE);
        builder.register(TranslationResult.class, TranslationResultEncoder.INSTANCE);
        builder.register(ModelDeleteInfo.class, ModelDeleteInfoEncoder.INSTANCE);
        builder.register(ModelUpdateInfo.class, ModelUpdateInfoEncoder.INSTANCE);
        builder.register(AutoMlLabelingInfo.class, AutoMlLabelingInfoEncoder.INSTANCE);
        builder.register(DownloadProgress.class, DownloadProgressEncoder.INSTANCE);
        builder.register(ModelLoadResult.class, ModelLoadResultEncoder.INSTANCE);
        builder.register(CameraSourceInfo.class, CameraSourceInfoEncoder.INSTANCE);
        builder.register(EntityExtractorResult.class, EntityExtractorResultEncoder.INSTANCE);
        builder.register(DeviceCapabilities.class, DeviceCapabilitiesEncoder.INSTANCE);
        builder.register(AnnotationResult.class, AnnotationResultEncoder.INSTANCE);
    }

    /**
     * Nothing is cached on the shared singleton, so each call yields a new ValueHolder, even when
     * the container returns the same set.
     */
    @Override
    public Object create(DependencyContainer container) {
        // The container decides which ResponseWrapper objects are in the set; an empty set is
        // passed on as it is.
        Set set = container.setOf(ResponseWrapper.class);
        return new ValueHolder(set);
    }
}
