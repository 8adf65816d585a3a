/*
 * Calls SOAP operations over HTTP with ksoap2. callPhoneService and callCustomerService build the
 * same request, one property per map entry with each value passed through ResponseDecoder.encode,
 * and differ only in endpoint; queryVersion uses the phone endpoint and parses the reply with
 * Gson.
 */
package com.galmera.kehujingli.update;

import android.content.Context;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.VersionInfoResp;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WebServiceClient {
	
	/**
	 * Per-request HTTP timeout in milliseconds, one minute.
	 */
	private static int TIMEOUT_MS = 60000;

	
	public static SoapObject callPhoneService(String method, Map params) {
		String soapAction = AppHelper.WS_NAMESPACE + method;
		SoapObject soapRequest = new SoapObject(AppHelper.WS_NAMESPACE,
				method);
		// Values must be non-null because each is converted with toString; the map's own iteration
		// order decides property order.
		if (params != null && params.size() > 0) {
			Object[] mapKeys = params.keySet().toArray();
			for (int i = 0; i < mapKeys.length; i++) {
				soapRequest.addProperty(mapKeys[i].toString(),
						ResponseDecoder.encode(params.get(mapKeys[i]).toString()));
			}
		}

		// 110 is ksoap2's SOAP 1.1 envelope version.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.bodyOut = soapRequest;
		envelope.dotNet = false;
		HttpTransportSE transport = new HttpTransportSE(AppHelper.PHONE_INTERFACE_URL, TIMEOUT_MS);
		try {
			// Transport and XML parse errors are only printed, so the method still returns
			// whatever bodyIn holds afterwards.
			transport.call(soapAction, envelope);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			e.printStackTrace();
		}

		return (SoapObject) envelope.bodyIn;
	}
	
	@SuppressWarnings("unchecked")
	public static VersionInfoResp queryVersion(Context context, String clientVersion, 
			String dataVersion, String appName) {
		if (AppHelper.isNetworkAvailable(context)) {
			String responseText = null;
			VersionInfoResp versionInfo = null;
			Gson gson = new Gson();
			Map params = new HashMap();
			params.put("clientVersion", clientVersion);
			params.put("dataVersion", dataVersion);
			params.put("appName", appName);
			try {
				responseText = WebServiceClient.callPhoneService(
						"queryVersionInfo", params).getProperty(0).toString();
				
				// The first reply property is decoded by ResponseDecoder before Gson maps it onto
				// VersionInfoResp; a null body or any parse error returns null.
				versionInfo = gson.fromJson(ResponseDecoder.decode(responseText), VersionInfoResp.class);
				return versionInfo;
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		} else {
			return null;
		}
	}

	public static SoapObject callCustomerService(String method, Map params) {
		String soapAction = AppHelper.WS_NAMESPACE + method;
		SoapObject soapRequest = new SoapObject(AppHelper.WS_NAMESPACE,
				method);
		if (params != null && params.size() > 0) {
			Object[] mapKeys = params.keySet().toArray();
			for (int i = 0; i < mapKeys.length; i++) {
				soapRequest.addProperty(mapKeys[i].toString(),
						ResponseDecoder.encode(params.get(mapKeys[i]).toString()));
			}
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.bodyOut = soapRequest;
		envelope.dotNet = false;
		HttpTransportSE transport = new HttpTransportSE(AppHelper.CUSTOMER_SERVICE_URL, TIMEOUT_MS);
		try {
			transport.call(soapAction, envelope);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			e.printStackTrace();
		}

		return (SoapObject) envelope.bodyIn;
	}
}
