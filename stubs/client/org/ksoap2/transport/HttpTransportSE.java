// Stand-in for the SOAP library's HTTP transport (ksoap2's HttpTransportSE): POSTs the
// envelope's request as SOAP 1.1 XML and parses the reply's body element into envelope.bodyIn.
package org.ksoap2.transport;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String url;
	private final int timeout;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		conn.setRequestProperty("SOAPAction", soapAction);
		OutputStream out = conn.getOutputStream();
		out.write(write((SoapObject) envelope.bodyOut).getBytes(StandardCharsets.UTF_8));
		out.close();
		InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
		if (in == null) {
			throw new IOException("HTTP " + conn.getResponseCode());
		}
		try {
			envelope.bodyIn = read(in);
		} finally {
			in.close();
			conn.disconnect();
		}
	}

	private static String write(SoapObject request) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\"><soap:Body>");
		xml.append("<n0:").append(request.name).append(" xmlns:n0=\"").append(escape(request.namespace)).append("\">");
		for (int i = 0; i < request.names.size(); i++) {
			String name = request.names.get(i);
			xml.append('<').append(name).append('>').append(escape(String.valueOf(request.getProperty(i))))
					.append("</").append(name).append('>');
		}
		xml.append("</n0:").append(request.name).append("></soap:Body></soap:Envelope>");
		return xml.toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** The first element inside Body, with each child element as a property holding its text. */
	private static SoapObject read(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, "utf-8");
		while (parser.next() != XmlPullParser.END_DOCUMENT) {
			if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
				parser.nextTag();
				SoapObject reply = new SoapObject(parser.getNamespace(), parser.getName());
				// Each child is read as plain text through nextText, so a child with elements
				// inside makes the parser throw; ksoap2 itself parses such a child into a nested
				// SoapObject.
				while (parser.nextTag() == XmlPullParser.START_TAG) {
					String name = parser.getName();
					reply.addProperty(name, parser.nextText());
				}
				if ("Fault".equals(reply.name)) {
					throw new IOException("SOAP fault: " + reply.values);
				}
				return reply;
			}
		}
		throw new XmlPullParserException("no SOAP Body in the reply");
	}
}
