/*
 * Runs one of three jobs, chosen by the integer kind fixed at construction. Kind 0 replays
 * lifecycle callbacks up to the state recorded in a LifecycleHost. Kind 1 serializes an app's
 * default event parameters and stores them in the measurement database. Any other kind hands an
 * event to the host's manager. What payload and target hold depends on kind, so a mismatched pair
 * fails with ClassCastException in run.
 */
package app.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbd;

import measurement.AppContext;
import measurement.AppIdTag;
import measurement.EventParams;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementService;

public final class TaskRunnable implements Runnable {
	
	public final Object payload;
	public final String appId;
	public final int kind;
	public final Object target;
	
	/**
	 * Kind 1 keeps the host in target and the bundle in payload.
	 */
	public TaskRunnable(MeasurementHost host, String appId, Bundle params) {
		this.kind = 1;
		this.target = host;
		this.appId = appId;
		this.payload = params;
	}

	public TaskRunnable(int kind, String appId, Object payload, Object target) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
		this.appId = appId;
	}

	@Override
	public final void run() {
		String appId = this.appId;
		int kind = this.kind;
		Bundle restored = null;
		Object target = this.target;
		Object payload = this.payload;
		
		switch(kind) {
			case 0:
				// Each callback fires in order for every state reached; for example, state 3
				// yields onCreate, onStart, then onResume, and appId is the key into the saved
				// bundle.
				LifecycleHost lifecycle = (LifecycleHost)payload;
				if(lifecycle.state > 0) {
					LifecycleCallback callback = (LifecycleCallback)target;
					Bundle saved = lifecycle.savedState;
					// Without saved state, onCreate receives null.
					if(saved != null) {
						restored = saved.getBundle(appId);
					}
					
					callback.onCreate(restored);
				}
	
				if(lifecycle.state >= 2) {
					((LifecycleCallback)target).onStart();
				}
	
				if(lifecycle.state >= 3) {
					((LifecycleCallback)target).onResume();
				}
	
				if(lifecycle.state >= 4) {
					((LifecycleCallback)target).onStop();
				}
	
				if(lifecycle.state >= 5) {
					((LifecycleCallback)target).onDestroy();
					return;
				}
				
				return;
			
			case 1: 
				MeasurementHost host = (MeasurementHost)target;
				Bundle params = (Bundle)payload;
				MeasurementService service = host.manager.measurementService;
				Preconditions.checkNotNull(service);
				service.verifyThread();
				service.verifyReady();
				// The bundle is wrapped as an event and encoded to bytes for the parameters
				// column.
				EventParams event = new EventParams((AppContext) service.context, "", appId, "dep", 0L, params);
				byte[] bytes = service.serializer().encode(event).zzbz();
				Logger logger = service.zzj();
				String formattedAppId = service.formatter().format(appId);
				Integer dataSize = Integer.valueOf(bytes.length);
				logger.debug.writePair("Saving default event parameters, appId, data size", formattedAppId, dataSize);
				ContentValues values = new ContentValues();
				values.put("app_id", appId);
				values.put("parameters", bytes);
	
				// A conflicting row is replaced, and a result of -1 means the insert failed, which
				// is only logged.
				try {
					// 5 = replace on conflict
					if (service.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
						service.zzj().error.write("Failed to insert default event parameters (got -1). appId", Logger.tagAppId(appId));
					}
				} catch (SQLiteException e) {
					Logger errorLogger = service.zzj();
					AppIdTag tag = Logger.tagAppId(appId);
					errorLogger.error.writePair("Error storing default event parameters. appId", tag, e);
					return;
				}
	
				return;
			default:
				// Here payload holds the host and target the event, the reverse of kind 1, and
				// ensureReady runs before handleEvent.
				MeasurementHost handler = (MeasurementHost)payload;
				handler.manager.ensureReady();
				handler.manager.handleEvent((zzbd) target, appId);
		}
	}
}
