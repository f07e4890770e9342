/*
 * Turns on crash diagnostics once a feature gate reports its result; with false it does nothing.
 * With true it installs the crash handler. If the CrashShield feature is on, it uploads the valid
 * shield reports on disk as one batch and sets the shield flags. It also touches the thread check
 * class when that feature is on. As a component factory it hands the container to
 * TransportRegistrar.c.
 */
package diagnostics;

import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedContainer;

import app.crash.CrashReportHandler;

import internal.FeatureGate;
import internal.InternalUtils;
import internal.Validator;

import io.sentry.android.core.t0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ApiRequest;
import sdk.BatchTask;
import sdk.RequestBatch;
import sdk.Sdk;
import sdk.SdkConfig;

import shield.ExceptionShield;

import threadcheck.ThreadChecker;

public final class DiagnosticsInitializer implements FeatureGate.Callback, ComponentFactory {
    public DiagnosticsInitializer() {
    }

    @Override
    public void onCompleted(boolean enabled) {
        if(enabled) {
            // Holding CrashReportHandler.lock makes the check and the install one step, so two
            // calls cannot both install a handler.
            synchronized (CrashReportHandler.lock) {
                if(SdkConfig.isReady()) {
                    CrashReportHandler.Reports.sendPending();
                }

                if(CrashReportHandler.instance == null) {
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // The new handler is given whatever default handler was in place and is kept
                    // in CrashReportHandler.instance, so later calls find it and only log.
                    Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler.instance = new CrashReportHandler(previousHandler));
                }
                else {
                    t0_2.e("H8.c", "Already enabled!");
                }
            }

            if(FeatureGate.isEnabled(FeatureGate.Feature.CrashShield)) {
                CrashShieldState.enabled = true;
                if(SdkConfig.isReady() && !InternalUtils.isRestricted()) {
                    File reportDir = ButtonProps.getReportDirectory();
                    File[] reportFiles;
                    // A missing directory and a failed listFiles both fall back to an empty array,
                    // so the loop below adds no requests.
                    if(reportDir == null) {
                        reportFiles = new File[0];
                    }
                    else {
                        reportFiles = reportDir.listFiles(new ButtonKt());
                        if(reportFiles == null) {
                            reportFiles = new File[0];
                        }
                    }

                    ArrayList<ApiRequest> requests = new ArrayList<ApiRequest>();
                    int i;
                    for(i = 0; i < reportFiles.length; ++i) {
                        TicketItem report = TicketItem.Meta.fromFile(reportFiles[i]);
                        if(report.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                // A JSONException while building one report skips only that
                                // report; the others are still sent.
                                params.put("crash_shield", report.toString());
                                // The path is the application id followed by /instruments, so id
                                // 123 gives 123/instruments; the callback receives the report it
                                // was built from.
                                ApiRequest request = ApiRequest.Factory.newPostRequest(((String)null), String.format("%s/instruments", Arrays.copyOf(new Object[]{Sdk.getApplicationId()}, 1)), params, new ShieldReportCallback(report));
                                requests.add(request);
                            }
                            catch(JSONException e) {
                            }
                        }
                    }

                    if(!requests.isEmpty()) {
                        RequestBatch batch = new RequestBatch(requests);
                        Validator.checkRequests(batch);
                        new BatchTask(batch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
                    }
                }
                // Set whether or not the SDK was ready, so the shield is on even when no upload
                // took place.
                ExceptionShield.enabled = true;
            }

            if(FeatureGate.isEnabled(FeatureGate.Feature.ThreadCheck)) {
                // reading the field loads the thread check class
                int threadCheckState = ThreadChecker.state;
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // A container that is not a RestrictedContainer fails here with ClassCastException.
        return TransportRegistrar.c(((RestrictedContainer)container));
    }
}
