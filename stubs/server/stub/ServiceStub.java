// Stand-in for the carrier's customer-manager SOAP service (customerManagerService), its phone
// interface (phoneintf, the update check) and its SMS gateway, none of which can be had here. A
// small HTTP server on 127.0.0.1 that answers the operations the app sends from the data in
// stubs/service-data.json, keeping what the app changes while it runs. Each request is a SOAP 1.1
// envelope whose body element is the operation, one child per parameter; every parameter and the
// reply (the reply model as JSON) travel as UTF-8 text in Base64. An SMS it "sends" is printed as
// "SMS to <phone>: <text>". In the data, a group's bills are keyed by how many months before the
// current one they fall ("1" is last month), as the app offers the last six months.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ServiceStub {

	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String CUSTOMER_PATH = "/intf/ws/customerManagerService";
	static final String PHONE_PATH = "/intf/ws/phoneintf";
	static final String DOWNLOAD_PATH = "/download/lx100-khjlzs.apk";

	private final HttpServer server;
	private final JsonObject data;
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, String> outbox = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();
	private int memberSeq = 9000;

	/** Starts the stand-in on its own: [port, default 8090] [data file]. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		ServiceStub stub = start(port, args.length > 1 ? args[1] : "stubs/service-data.json");
		System.out.println("customer service: " + stub.url(CUSTOMER_PATH));
		System.out.println("phone interface:  " + stub.url(PHONE_PATH));
	}

	/** Starts on 127.0.0.1; port 0 takes a free one. */
	public static ServiceStub start(int port, String dataFile) throws IOException {
		return new ServiceStub(port, new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8));
	}

	private ServiceStub(int port, String json) throws IOException {
		data = JsonParser.parseString(json).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(CUSTOMER_PATH, this::serveSoap);
		server.createContext(PHONE_PATH, this::serveSoap);
		server.createContext(DOWNLOAD_PATH, this::serveDownload);
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public String customerServiceUrl() {
		return url(CUSTOMER_PATH);
	}

	public String phoneInterfaceUrl() {
		return url(PHONE_PATH);
	}

	/** The last text the SMS gateway sent to this phone, or null. */
	public synchronized String lastSms(String phone) {
		return outbox.get(phone);
	}

	public void stop() {
		server.stop(0);
	}

	private void serveSoap(HttpExchange exchange) throws IOException {
		int code = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element call = firstElement(factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			Map<String, String> params = new HashMap<String, String>();
			for (Element e = firstElement(call); e != null; e = nextElement(e)) {
				params.put(e.getLocalName(), new String(Base64.getMimeDecoder().decode(e.getTextContent()), StandardCharsets.UTF_8));
			}
			String op = call.getLocalName();
			JsonObject reply;
			synchronized (this) {
				reply = PHONE_PATH.equals(exchange.getHttpContext().getPath())
						? phoneOperation(op, params) : customerOperation(op, params);
			}
			if (reply == null) {
				throw new IllegalArgumentException("unknown operation " + op);
			}
			String encoded = Base64.getEncoder().encodeToString(reply.toString().getBytes(StandardCharsets.UTF_8));
			body = "<ns:" + op + "Response xmlns:ns=\"" + call.getNamespaceURI() + "\"><return>" + encoded
					+ "</return></ns:" + op + "Response>";
		} catch (Exception e) {
			code = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + e
					.toString().replace("&", "&amp;").replace("<", "&lt;") + "</faultstring></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
		send(exchange, code, bytes);
	}

	private void serveDownload(HttpExchange exchange) throws IOException {
		File apk = new File(data.getAsJsonObject("version").get("apkFile").getAsString());
		if (apk.isFile()) {
			send(exchange, 200, Files.readAllBytes(apk.toPath()));
		} else {
			send(exchange, 404, new byte[0]);
		}
	}

	private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException {
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static Element firstElement(Node parent) {
		Node n = parent.getFirstChild();
		while (n != null && !(n instanceof Element)) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	private static Element nextElement(Node node) {
		Node n = node.getNextSibling();
		while (n != null && !(n instanceof Element)) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	private JsonObject phoneOperation(String op, Map<String, String> p) {
		if (!"queryVersionInfo".equals(op)) {
			return null;
		}
		JsonObject version = data.getAsJsonObject("version");
		if (compareVersions(version.get("versionCode").getAsString(), p.get("clientVersion")) <= 0) {
			return result(0, "当前已是最新版本");
		}
		JsonObject cfg = new JsonObject();
		for (String key : new String[] { "versionCode", "releaseDate", "updateContent" }) {
			cfg.add(key, version.get(key));
		}
		cfg.addProperty("updateUrl", url(DOWNLOAD_PATH));
		JsonObject reply = result(1, "");
		reply.add("phoneUpdateCfg", cfg);
		return reply;
	}

	static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	private JsonObject customerOperation(String op, Map<String, String> p) {
		String staffId = p.get("staffId");
		JsonObject group = find("groups", g -> g.getAsJsonObject("info").get("GroupId")
				.getAsString().equals(p.get("groupId")) && g.get("manager").getAsString().equals(staffId));
		JsonObject customer = find("customers", c -> c.get("phone").getAsString().equals(p.get("phone")));
		JsonObject vpmn = find("vpmns", v -> v.get("vpmnId").getAsString().equals(p.get("vpmnId")));
		if (group == null && p.containsKey("groupId")) {
			return result(0, "集团不存在");
		}
		JsonObject reply;
		switch (op) {
		case "sendSmsCode": {
			String phone = p.get("phone");
			if ("manager_login".equals(p.get("type"))) {
				JsonObject staff = staff(staffId);
				if (staff == null) {
					return result(0, "员工号不存在");
				}
				phone = staff.get("phone").getAsString();
			}
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(codeKey(p), code);
			String text = "您的验证码是" + code;
			outbox.put(phone, text);
			System.out.println("SMS to " + phone + ": " + text);
			return result(1, "验证码已发送");
		}
		case "verifySmsCode":
			if (!codeMatches(p)) {
				return result(0, "验证码错误");
			}
			reply = result(1, "验证通过");
			if ("manager_login".equals(p.get("type"))) {
				reply.add("name", staff(staffId).get("name"));
			}
			return reply;
		case "checkJkCustManager":
			if (staff(staffId) == null) {
				return result(0, "客户经理不存在");
			}
			reply = result(1, "");
			reply.add("name", staff(staffId).get("name"));
			return reply;
		case "queryGroupCustomers": {
			String field = "Num".equals(p.get("keyWordsType")) ? "GroupId" : "CustName";
			JsonArray found = new JsonArray();
			for (JsonElement g : data.getAsJsonArray("groups")) {
				JsonObject info = g.getAsJsonObject().getAsJsonObject("info");
				if (g.getAsJsonObject().get("manager").getAsString().equals(staffId)
						&& info.get(field).getAsString().contains(p.get("keyWords"))) {
					found.add(info);
				}
			}
			if (found.size() == 0) {
				return result(0, "未找到符合条件的集团");
			}
			reply = result(1, "");
			reply.add("GroupCustomers", found);
			return reply;
		}
		case "queryGroupMember":
			reply = result(1, "");
			reply.add("memberInfoList", group.get("members"));
			return reply;
		case "updateGroupMemberInfo":
			return updateMember(group, p);
		case "queryGroupOrder":
			reply = result(1, "");
			reply.add("groupId", group.getAsJsonObject("info").get("GroupId"));
			reply.add("groupName", group.getAsJsonObject("info").get("CustName"));
			reply.add("offerInfoList", group.get("offers"));
			return reply;
		case "queryGroupAccountInfo":
			reply = result(1, "");
			reply.add("acctInfo", group.get("account"));
			return reply;
		case "queryGroupBill": {
			JsonObject owner = find("groups", g -> g.getAsJsonObject("account").get("AccountId").getAsString()
					.equals(p.get("accountId")) && g.get("manager").getAsString().equals(staffId));
			JsonElement fees = owner == null ? null : owner.getAsJsonObject("bills").get(monthsBack(p.get("billingCycle")));
			if (fees == null) {
				return result(0, "该账期没有账单");
			}
			reply = result(1, "");
			reply.addProperty("accountId", p.get("accountId"));
			reply.add("acctName", owner.getAsJsonObject("account").get("AccountName"));
			reply.addProperty("billingCycle", p.get("billingCycle"));
			reply.add("billSubInfoList", fees);
			return reply;
		}
		case "queryVPMNInfoExt": {
			if (vpmn == null) {
				return result(0, "虚拟网不存在");
			}
			reply = vpmn.deepCopy();
			reply.remove("members");
			reply.addProperty("status", 1);
			return reply;
		}
		case "addVpmnMember":
			return addVpmnMember(vpmn, p);
		case "queryUserOffer":
			if (customer == null) {
				return result(0, "用户不存在");
			}
			reply = result(1, "");
			reply.add("offerInfoList", customer.get("offers"));
			return reply;
		case "verifyCertInfo":
			return customer != null && customer.get("certCode").getAsString().equals(p.get("certCode"))
					? result(1, "验证通过") : result(0, "证件号码不正确");
		case "verifyServerPwd":
			return customer != null && customer.get("servicePassword").getAsString().equals(p.get("passWord"))
					? result(1, "验证通过") : result(0, "服务密码不正确");
		case "verifyCombination":
			if (customer == null || !customer.get("servicePassword").getAsString().equals(p.get("passWord"))) {
				return result(0, "服务密码不正确");
			}
			return codeMatches(p) ? result(1, "验证通过") : result(0, "验证码错误");
		case "queryUserRoamState": {
			if (customer == null) {
				return result(0, "用户不存在");
			}
			reply = result(1, "");
			reply.add("currState", customer.get("roamState"));
			JsonObject custInfo = new JsonObject();
			custInfo.add("custCertType", customer.get("certType"));
			custInfo.add("custCertCode", customer.get("certCode"));
			reply.add("custInfo", custInfo);
			return reply;
		}
		case "resumeGJMY":
			if (customer == null) {
				return result(0, "用户不存在");
			}
			if (!codeMatches(p)) {
				return result(0, "随机码错误");
			}
			customer.addProperty("roamState", "1".equals(p.get("changeType")) ? "0" : "3");
			return result(1, "漫游状态已变更");
		default:
			return null;
		}
	}

	private JsonObject updateMember(JsonObject group, Map<String, String> p) {
		JsonArray members = group.getAsJsonArray("members");
		JsonObject member = JsonParser.parseString(p.get("memberInfoStr")).getAsJsonObject();
		String operType = p.get("operType");
		if ("0".equals(operType)) {
			member.addProperty("MemberCustId", "MC" + (++memberSeq));
			member.addProperty("GroupId", p.get("groupId"));
			members.add(member);
			return result(1, "新增成员成功");
		}
		String id = "1".equals(operType) ? member.get("MemberCustId").getAsString() : p.get("delMemCustId");
		for (int i = 0; i < members.size(); i++) {
			if (members.get(i).getAsJsonObject().get("MemberCustId").getAsString().equals(id)) {
				if ("1".equals(operType)) {
					members.set(i, member);
				} else {
					members.remove(i);
				}
				return result(1, "成员信息已变更");
			}
		}
		return result(0, "成员不存在");
	}

	private JsonObject addVpmnMember(JsonObject vpmn, Map<String, String> p) {
		if (vpmn == null) {
			return result(0, "虚拟网不存在");
		}
		JsonObject members = vpmn.getAsJsonObject("members");
		if (members.has(p.get("phone"))) {
			return result(0, "该号码已在虚拟网中");
		}
		String shortNum = p.get("shortNum");
		if ("auto".equals(p.get("shortNumSource"))) {
			int next = 600;
			for (Map.Entry<String, JsonElement> m : members.entrySet()) {
				next = Math.max(next, Integer.parseInt(m.getValue().getAsString()));
			}
			shortNum = String.valueOf(next + 1);
		} else {
			for (Map.Entry<String, JsonElement> m : members.entrySet()) {
				if (m.getValue().getAsString().equals(shortNum)) {
					return result(0, "短号已被占用");
				}
			}
		}
		members.addProperty(p.get("phone"), shortNum);
		return result(1, "添加成功，短号" + shortNum);
	}

	private JsonObject staff(String id) {
		return find("staff", s -> s.get("id").getAsString().equals(id));
	}

	private JsonObject find(String list, java.util.function.Predicate<JsonObject> test) {
		for (JsonElement e : data.getAsJsonArray(list)) {
			if (test.test(e.getAsJsonObject())) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** A manager's login code goes with the staff id, a customer's with the phone. */
	private static String codeKey(Map<String, String> p) {
		String type = p.get("type");
		return type + "|" + ("manager_login".equals(type) ? p.get("staffId") : p.get("phone"));
	}

	private boolean codeMatches(Map<String, String> p) {
		String code = codes.get(codeKey(p));
		return code != null && code.equals(p.get("smsCode"));
	}

	/** "1" for last month's "yyyyMM", "2" for the one before, and so on. */
	private static String monthsBack(String billingCycle) {
		Calendar now = Calendar.getInstance();
		for (int back = 0; back <= 24; back++) {
			if (new SimpleDateFormat("yyyyMM").format(now.getTime()).equals(billingCycle)) {
				return String.valueOf(back);
			}
			now.add(Calendar.MONTH, -1);
		}
		return "";
	}

	private static JsonObject result(int status, String desc) {
		JsonObject reply = new JsonObject();
		reply.addProperty("status", status);
		reply.addProperty("desc", desc);
		return reply;
	}
}
