package com.galmera.kehujingli.update;

import android.content.Context;

import com.google.gson.Gson;
import com.galmera.kehujingli.model.VersionInfoResp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WebServiceClient {
	
	private static int TIMEOUT_MS = 60000;

	
	public static a.a.a.h callPhoneService(String method, Map params) {
		String soapAction = AppHelper.WS_NAMESPACE + method;
		a.a.a.h soapRequest = new a.a.a.h(AppHelper.WS_NAMESPACE,
				method);
		if (params != null && params.size() > 0) {
			Object[] mapKeys = params.keySet().toArray();
			for (int i = 0; i < mapKeys.length; i++) {
				soapRequest.b(mapKeys[i].toString(),
						ResponseDecoder.encode(params.get(mapKeys[i]).toString()));
			}
		}

		a.a.a.j envelope = new a.a.a.j(110);
		envelope.b = soapRequest;
		envelope.p = false;
		a.a.b.a_2 transport = new a.a.b.a_2(AppHelper.PHONE_INTERFACE_URL, TIMEOUT_MS);
		try {
			transport.a(soapAction, envelope);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			e.printStackTrace();
		}

		return (a.a.a.h) envelope.a_3;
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
				responseText = (String) WebServiceClient.callPhoneService(
						"queryVersionInfo", params).a_(0).toString();
				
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

	public static a.a.a.h callCustomerService(String method, Map params) {
		String soapAction = AppHelper.WS_NAMESPACE + method;
		a.a.a.h soapRequest = new a.a.a.h(AppHelper.WS_NAMESPACE,
				method);
		if (params != null && params.size() > 0) {
			Object[] mapKeys = params.keySet().toArray();
			for (int i = 0; i < mapKeys.length; i++) {
				soapRequest.b(mapKeys[i].toString(),
						ResponseDecoder.encode(params.get(mapKeys[i]).toString()));
			}
		}

		a.a.a.j envelope = new a.a.a.j(110);
		envelope.b = soapRequest;
		envelope.p = false;
		a.a.b.a_2 transport = new a.a.b.a_2(AppHelper.CUSTOMER_SERVICE_URL, TIMEOUT_MS);
		try {
			transport.a(soapAction, envelope);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			e.printStackTrace();
		}

		return (a.a.a.h) envelope.a_3;
	}
}
