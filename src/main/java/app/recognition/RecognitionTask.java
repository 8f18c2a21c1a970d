/*
 * Runs one of several deferred actions chosen by the integer arg4, with arg1, arg2 and arg3
 * carrying that action's operands, whose types depend on the case. Case 0 does image recognition
 * on a background thread. It loads the image at a path into a bitmap, JPEG-encodes and
 * Base64-encodes it, and calls the endpoint matching the recognition type to fill a
 * RecognitionResult. It then posts a new RecognitionTask with arg4 set to 1 back to the UI thread,
 * and that task opens the result screen. The other cases pass their operands to activity-result
 * dispatch, to private library methods invoked by reflection, or to a static RootServiceServer
 * helper.
 */
package app.recognition;


import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.os.IBinder;

import android.app.Activity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.biometric.BiometricFragment;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import app.dispatch.TokenRefreshTask;

import app.network.ServiceHolder;

import cn.ralroto.toolboxlib.utils.RootShell;

import com.bumptech.glide.Glide;
import com.topjohnwu.superuser.internal.RootServiceServer;

import constant.RecognitionType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.CopyOnWriteArraySet;

import tools.image_recognition.ImageSelectionActivity;
import tools.image_recognition.RecognitionResultActivity;
import tools.image_recognition.bean.AnimalResult;
import tools.image_recognition.bean.CarResult;
import tools.image_recognition.bean.CurrencyResult;
import tools.image_recognition.bean.FoodResult;
import tools.image_recognition.bean.FruitResult;
import tools.image_recognition.bean.GeneralResult;
import tools.image_recognition.bean.LandmarkResult;
import tools.image_recognition.bean.LogoResult;
import tools.image_recognition.bean.PlantResult;
import tools.image_recognition.bean.RecognitionResult;

/**
 * 按 arg4 分发的任务(图像识别及其他回调)
 */
public final class RecognitionTask implements Runnable {

    /**
     * Primary operand, cast per case: the selection activity, an ActivityResultRegistry, a
     * BiometricFragment, a CopyOnWriteArraySet of listener holders, a DRM event dispatcher, a
     * DeviceProfileWriter or a RootServiceServer.
     */
    public final Object arg1;

    /**
     * Secondary operand, cast or forwarded per case: an image path in case 0, a RecognitionResult
     * in case 1, a SynchronousResult in case 3, a SendIntentException in case 4, and otherwise an
     * object passed to the target method.
     */
    public final Object arg2;

    /**
     * Integer operand: the recognition type in cases 0 and 1, a request code in cases 3 and 4, and
     * otherwise an int forwarded to the target method.
     */
    public final int arg3;

    /**
     * Selects the branch in run(); values 0 through 8 each have their own case, and any other
     * value falls to the RootServiceServer branch.
     */
    public final int arg4;

    public RecognitionTask(Object arg1, Object arg2, int arg3, int arg4) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Takes the int operand in second position; the fields end up the same as with the other
     * constructor, since each field is assigned exactly once.
     */
    public RecognitionTask(Object arg1, int arg3, Object arg2, int arg4) {
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        // Each case casts arg1 and arg2 to the types it expects, so a task built with a mismatched
        // arg4 throws ClassCastException at the first cast.
        switch (arg4) {
            case 0:
                // Glide's submit().get() waits for the load and is rejected on the main thread, so
                // this case must run on a background thread; every UI step is posted back through
                // runOnUiThread.
                ImageSelectionActivity imageSelectionActivity = (ImageSelectionActivity) arg1;
                String imagePath = (String) arg2;
                int recognitionType = arg3;
                //加载图片生成bitmap
                Bitmap bitmap = null;
                try {
                    // The override of 256 is used by Glide as both the target width and height;
                    // get() blocks until the bitmap is decoded, and any failure is printed and
                    // leaves bitmap null.
                    bitmap = Glide.with((Context) imageSelectionActivity)
                            .asBitmap()
                            .load(imagePath)//指定地址
                            .override(256) // 设置图片请求的宽高
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed image load posts the same ActionRunnable as a failed recognition, then
                // a TokenRefreshTask, and leaves the switch without any network request.
                if (bitmap == null) {
                    imageSelectionActivity.runOnUiThread(new ActionRunnable(imageSelectionActivity, 0));
                    imageSelectionActivity.runOnUiThread(new TokenRefreshTask());
                    break;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 produces the largest JPEG; Base64 DEFAULT then inserts a line break
                // every 76 output characters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//压缩位图
                byte[] bytes = baos.toByteArray();
                String imageData = bytes == null ? null : android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
                // The result starts as a failure, so an IOException or a recognition type that
                // matches no branch leaves status false and takes the failure path below.
                RecognitionResult result = new RecognitionResult();
                result.setStatus(false);
                try {
                    // Each branch replaces result with a fresh object and calls its endpoint
                    // synchronously with execute(); list-based responses count as failures when
                    // the body is null, the list is null or the list is empty, and otherwise only
                    // the entry at index 0 is used.
                    if (recognitionType == RecognitionType.GENERAL) {
                        //通用物体识别
                        result = new RecognitionResult();
                        GeneralResult generalResult = (GeneralResult) ServiceHolder.apiClient.api.recognizeGeneral(imageData, 1).execute().body();
                        if (generalResult != null && generalResult.getResult() != null && generalResult.getResult().size() != 0) {
                            result.setStatus(true);
                            GeneralResult.GeneralData data = (GeneralResult.GeneralData) generalResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getKeyword());
                            // floatValue() + 0.0 widens the score to double through float
                            // precision; for example, 0.85 becomes about 0.8500000238.
                            result.setScore(data.getScore().floatValue() + 0.0);
                            // MessageFormat inserts the keyword for {0} as is, without
                            // URL-encoding it.
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getKeyword()));
                            // Copies the entry's encyclopedia info into result; the logo, fruit,
                            // currency and landmark branches do not call this.
                            ServiceHolder.applyBaikeInfo(result, data.getBaikeInfo());
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.ANIMAL) {
                        //动物识别
                        result = new RecognitionResult();
                        AnimalResult animalResult = (AnimalResult) ServiceHolder.apiClient.api.recognizeAnimal(imageData, 1, 1).execute().body();
                        if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() != 0) {
                            result.setStatus(true);
                            AnimalResult.AnimalData data = (AnimalResult.AnimalData) animalResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(Double.valueOf(data.getScore()));
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                            ServiceHolder.applyBaikeInfo(result, data.getBaikeInfo());
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.PLANT) {
                        //植物识别
                        result = new RecognitionResult();
                        PlantResult plantResult = (PlantResult) ServiceHolder.apiClient.api.recognizePlant(imageData, 1).execute().body();
                        if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() != 0) {
                            result.setStatus(true);
                            PlantResult.PlantData data = (PlantResult.PlantData) plantResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(data.getScore());
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                            ServiceHolder.applyBaikeInfo(result, data.getBaikeInfo());
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.LOGO) {
                        //图标识别
                        result = new RecognitionResult();
                        // The logo response supplies a probability, which is stored as the score;
                        // no encyclopedia info is copied.
                        LogoResult logoResult = (LogoResult) ServiceHolder.apiClient.api.recognizeLogo(imageData).execute().body();
                        if (logoResult != null && logoResult.getResult() != null && logoResult.getResult().size() != 0) {
                            result.setStatus(true);
                            LogoResult.LogoData data = (LogoResult.LogoData) logoResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(data.getProbability());
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.FRUIT) {
                        //水果识别
                        result = new RecognitionResult();
                        FruitResult fruitResult = (FruitResult) ServiceHolder.apiClient.api.recognizeFruit(imageData, 1).execute().body();
                        if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() != 0) {
                            result.setStatus(true);
                            FruitResult.FruitData data = (FruitResult.FruitData) fruitResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(data.getScore());
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.FOOD) {
                        //菜品识别
                        result = new RecognitionResult();
                        FoodResult foodResult = (FoodResult) ServiceHolder.apiClient.api.recognizeFood(imageData, 1, 1).execute().body();
                        if (foodResult != null && foodResult.getResult() != null && foodResult.getResult().size() != 0) {
                            result.setStatus(true);
                            FoodResult.FoodData data = (FoodResult.FoodData) foodResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(data.getProbability().floatValue() + 0.0);
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                            ServiceHolder.applyBaikeInfo(result, data.getBaikeInfo());
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.CURRENCY) {
                        //货币识别
                        result = new RecognitionResult();
                        CurrencyResult currencyResult = (CurrencyResult) ServiceHolder.apiClient.api.recognizeCurrency(imageData).execute().body();
                        // Currency returns a single object rather than a list; status is first set
                        // true and then reset to false when hasDetail is 0, in which case no image
                        // or name is filled in.
                        if (currencyResult != null && currencyResult.getResult() != null) {
                            result.setStatus(true);
                            CurrencyResult.CurrencyData currencyData = currencyResult.getResult();
                            if (currencyData.getHasDetail().intValue() == 0) {
                                result.setStatus(false);
                            } else {
                                result.setImage(imagePath);
                                result.setName(currencyData.getCurrencyName());
                                // The whole currency data object is attached to the result, and no
                                // score is set in this branch.
                                result.setCurrencyData(currencyData);
                                result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}",
                                        currencyData.getCurrencyName()));
                            }
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.LANDMARK) {
                        //地标识别
                        result = new RecognitionResult();
                        LandmarkResult landmarkResult = (LandmarkResult) ServiceHolder.apiClient.api.recognizeLandmark(imageData).execute().body();
                        if (landmarkResult != null && landmarkResult.getResult() != null) {
                            result.setStatus(true);
                            LandmarkResult.LandmarkData landmarkData = landmarkResult.getResult();
                            // Only an exact empty string counts as no landmark; a null landmark
                            // name does not equal "" and goes on into the success branch.
                            if ("".equals(landmarkData.getLandmark())) {
                                result.setStatus(false);
                            } else {
                                result.setImage(imagePath);
                                result.setName(landmarkData.getLandmark());
                                result.setScore(null);
                                result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}",
                                        landmarkData.getLandmark()));
                            }
                        } else {
                            result.setStatus(false);
                        }
                    } else if (recognitionType == RecognitionType.CAR) {
                        //车类型识别
                        result = new RecognitionResult();
                        // Car recognition follows the same pattern as general, animal and plant
                        // recognition: it takes the first entry, its score, and its encyclopedia
                        // info.
                        CarResult carResult = (CarResult) ServiceHolder.apiClient.api.recognizeCar(imageData, 1, 1).execute().body();
                        if (carResult != null && carResult.getResult() != null && carResult.getResult().size() != 0) {
                            result.setStatus(true);
                            CarResult.CarData data = (CarResult.CarData) carResult.getResult().get(0);
                            result.setImage(imagePath);
                            result.setName(data.getName());
                            result.setScore(data.getScore());
                            result.setBaikeUrl(MessageFormat.format("https://baike.baidu.com/item/{0}", data.getName()));
                            ServiceHolder.applyBaikeInfo(result, data.getBaikeInfo());
                        } else {
                            result.setStatus(false);
                        }
                    }
                } catch (IOException ignored) {
                    //请求失败时按识别失败处理
                }
                // On success, the filled result goes to a new task with arg4 set to 1, which
                // starts the result activity on the UI thread, and the RootShell call runs here on
                // the worker thread; on failure, only the ActionRunnable is posted.
                if (result.getStatus()) {
                    imageSelectionActivity.runOnUiThread(new RecognitionTask(arg1, result, recognitionType, 1));
                    RootShell.INSTANCE.consumer();
                } else {
                    imageSelectionActivity.runOnUiThread(new ActionRunnable(imageSelectionActivity, 0));
                }
                // Queued after either outcome, so every recognition that reaches a request posts
                // exactly one TokenRefreshTask, as the early bitmap-failure exit also does.
                imageSelectionActivity.runOnUiThread(new TokenRefreshTask());
                break;
            case 1:
                // Case 1 runs on the UI thread after case 0 and opens RecognitionResultActivity,
                // with the result under the "result" extra.
                final ImageSelectionActivity selectionActivity = (ImageSelectionActivity) arg1;
                final RecognitionResult recognitionResult = (RecognitionResult) arg2;
                Intent intent = new Intent(selectionActivity, RecognitionResultActivity.class);
                intent.putExtra("result", recognitionResult);
                // In this case arg3 holds the recognition type forwarded from case 0, and it is
                // stored under the icon_res key.
                intent.putExtra("icon_res", arg3);
                selectionActivity.startActivity(intent);
                break;
            // The null target means the looked-up method must be static; the arguments follow the
            // order of the parameter types array, set, int, event, not the field order.
            case 2:
                // The listener set's own posted delivery of one event to every live listener,
                // private in the served library.
                invokePrivate(com.google.android.exoplayer2.util.ListenerSet.class, "lambda$queueEvent$0",
                        new Class<?>[]{CopyOnWriteArraySet.class, int.class, com.google.android.exoplayer2.util.ListenerSet.Event.class},
                        null, arg1, arg3, arg2);
                break;
            case 3:
                // Delivers a value that a contract produced synchronously, without launching
                // anything, to the callback registered under requestCode.
                final ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) arg2;
                final int requestCode = arg3;
                final ActivityResultRegistry registry = (ActivityResultRegistry) arg1;
                registry.dispatchResult(requestCode, synchronousResult.getValue());
                break;
            case 4:
                // The exception comes from starting an IntentSender, and failedRequestCode is the
                // request that was being launched.
                final IntentSender.SendIntentException exception = (IntentSender.SendIntentException) arg2;
                final int failedRequestCode = arg3;
                final ActivityResultRegistry resultRegistry = (ActivityResultRegistry) arg1;
                // The launch is reported as cancelled, with the exception in the intent.
                resultRegistry.dispatchResult(failedRequestCode, Activity.RESULT_CANCELED, new Intent()
                        .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, exception));
                break;
            case 5:
                // Invokes the fragment's private sendErrorAndDismiss with the error code from arg3
                // and the message from arg2.
                BiometricFragment biometricFragment = (BiometricFragment) arg1;
                invokePrivate(BiometricFragment.class, "sendErrorAndDismiss", new Class<?>[]{int.class, CharSequence.class},
                        biometricFragment, arg3, arg2);
                break;
            case 6:
                // Same as case 2, but it looks up the Media3 ListenerSet imported above rather
                // than the ExoPlayer2 class, so the two cases differ only in which library's class
                // is searched.
                CopyOnWriteArraySet listenerHolders = (CopyOnWriteArraySet) arg1;
                invokePrivate(ListenerSet.class, "lambda$queueEvent$0", new Class<?>[]{CopyOnWriteArraySet.class, int.class, ListenerSet.Event.class},
                        null, listenerHolders, arg3, arg2);
                break;
            case 7:
                // The DRM listener in arg2 is passed first and the int arg3 second, matching the
                // method's (listener, int) signature; in cases 5 and 8 the int comes first.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) arg1;
                invokePrivate(DrmSessionEventListener.EventDispatcher.class, "lambda$drmSessionAcquired$0",
                        new Class<?>[]{DrmSessionEventListener.class, int.class}, eventDispatcher, arg2, arg3);
                break;
            case 8:
                // Passes the int arg3 and then the object arg2 to the writer's private result
                // lambda.
                final DeviceProfileWriter profileWriter = (DeviceProfileWriter) arg1;
                invokePrivate(DeviceProfileWriter.class, "lambda$result$0", new Class<?>[]{int.class, Object.class},
                        profileWriter, arg3, arg2);
                break;
            default:
                // Any arg4 outside 0 to 8 ends up here, so a stray value casts arg1 to
                // RootServiceServer and throws ClassCastException if arg1 is anything else.
                RootServiceServer rootServiceServer = (RootServiceServer) this.arg1;
                // Forwards arg3, the binder in arg2 and the server to the static helper c, in that
                // order.
                RootServiceServer.c(this.arg3, (IBinder) this.arg2, rootServiceServer);
                break;
        }
    }

    /** Runs a served library's own private step (a posted lambda or listener call). */
    private static void invokePrivate(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        // getDeclaredMethod finds only methods declared on owner itself, not inherited ones, and a
        // name or signature absent there throws NoSuchMethodException; setAccessible lifts the
        // private access check.
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            // The varargs array fills the parameters in order, and invoke unboxes boxed int
            // operands; an argument of the wrong type raises IllegalArgumentException, which the
            // catch below does not handle.
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Wraps checked reflection failures, including InvocationTargetException from an
            // exception inside the invoked method, in an unchecked RuntimeException, so run() can
            // propagate them without a throws clause.
            throw new RuntimeException(e);
        }
    }
}
