// Stand-in for the plate availability portal and the MVD page, and for nothing else: the real
// sites can't be reached here. It serves on localhost the pages, texts and buttons that the page
// object and the step definitions read, built from the small plate catalogue below, in English or
// Spanish, and works each availability answer out from the text typed.
// Start: java stubs/PlatePortal.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlatePortal {

	// types: A auto, M motorcycle, C commercial, T trailer; mail: ordered by mail only
	record Plate(String name, int limit, String types, String group, boolean mail, boolean plainOrder) {}

	// Purple Heart stays 13th: the page object finds it by its place on the all plates page.
	static final List<Plate> PLATES = List.of(
			new Plate("Auto Standard", 7, "A", "std", false, true),
			new Plate("Motorcycle Standard", 5, "M", "std", false, true),
			new Plate("Commercial Standard", 6, "C", "std", false, true),
			new Plate("Trailer Standard", 7, "T", "std", false, true),
			new Plate("Collegiate - University of Arizona", 6, "ACT", "school", false, true),
			new Plate("Collegiate - Arizona State University", 6, "ACT", "school", false, true),
			new Plate("Collegiate - Northern Arizona University", 5, "ACT", "school", false, true),
			new Plate("Arizona Cardinals", 6, "ACT", "sports", false, true),
			new Plate("Phoenix Suns", 6, "ACT", "sports", false, true),
			new Plate("Keep Arizona Beautiful", 6, "ACT", "sports", false, true),
			new Plate("First Responder", 7, "AMCT", "service", false, true),
			new Plate("Childhood Cancer Research", 7, "ACT", "service", false, true),
			new Plate("Purple Heart", 6, "AMCT", "veteran", false, false),
			new Plate("Women Veterans", 6, "AMCT", "veteran", false, true),
			new Plate("Arizona Centennial", 6, "ACT", "service", true, true),
			new Plate("Boy Scouts of Arizona", 6, "ACT", "youth", false, true));

	// Texts that are assigned to a vehicle or not acceptable
	static final Set<String> TAKEN = Set.of("GOFTW", "HELL", "DAMN", "ABC123");

	static final String[] TYPES = {"A", "M", "C", "T"};
	static final String[][] TYPE_LABELS = {{"Auto", "Automotora"}, {"Motorcycle", "Motocicleta"},
			{"Commercial", "Comercial"}, {"Trailer", "Remolque"}};
	static final String[] GROUPS = {"std", "school", "sports", "service", "youth", "veteran", "all"};
	static final String[] MOTORCYCLE_GROUPS = {"std", "service", "veteran", "all"};
	static final Map<String, String[]> GROUP_LABELS = Map.of(
			"std", new String[] {"Standard", "Estándar"},
			"school", new String[] {"Schools/University", "Escuelas/Universidades"},
			"sports", new String[] {"Sports Teams/Outdoors", "Equipos de deportes/Aire libre"},
			"service", new String[] {"Service/Community", "Servicio/Comunidad"},
			"youth", new String[] {"Youth", "Juventud"},
			"veteran", new String[] {"Veteran/Military Support", "Apoyo militar/veterano"},
			"all", new String[] {"All", "Todas"});

	static final String IMAGE = "data:image/svg+xml;utf8,<svg xmlns='http://www.w3.org/2000/svg' width='160' height='40'>"
			+ "<rect width='160' height='40' fill='%23603'/></svg>";

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", PlatePortal::handle);
		server.start();
		System.out.println("Plate portal stand-in on http://localhost:" + args[0] + "/");
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		boolean es = cookie != null && cookie.contains("lang=es");
		String here = exchange.getRequestURI().toString();
		String html = null;
		if (path.equals("/lang")) {
			String back = query.getOrDefault("back", "/");
			exchange.getResponseHeaders().add("Set-Cookie", "lang=" + ("es".equals(query.get("to")) ? "es" : "en") + "; Path=/");
			exchange.getResponseHeaders().add("Location", back.startsWith("/") ? back : "/");
			exchange.sendResponseHeaders(303, -1);
			exchange.close();
			return;
		} else if (path.equals("/")) {
			html = page(es, here, "<p><a href=\"/plateAvailability/plate\">" + t(es, "Plate Availability", "Disponibilidad de placas")
					+ "</a></p>", "");
		} else if (path.equals("/plateAvailability/plate")) {
			html = page(es, here, menu(es), "");
		} else if (path.equals("/plateAvailability/plate/list")) {
			html = page(es, here, selection(es, query.getOrDefault("type", "all"), query.getOrDefault("group", "all")), "");
		} else if (path.matches("/plateAvailability/plate/[1-9]\\d*") && Integer.parseInt(path.substring(25)) <= PLATES.size()) {
			html = plate(es, here, PLATES.get(Integer.parseInt(path.substring(25)) - 1), query.getOrDefault("text", ""), query.get("action"));
		} else if (path.equals("/mvd")) {
			html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>MVD</title></head><body>"
					+ "<div class=\"h_billboard__title\"><h1>Your AZ MVD, online</h1></div></body></html>";
		}
		byte[] body = (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(html == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// Every page: the site menu with its image, the language link, then the page's own content
	static String page(boolean es, String here, String content, String after) {
		return "<!DOCTYPE html><html lang=\"" + t(es, "en", "es") + "\"><head><meta charset=\"utf-8\"><title>"
				+ t(es, "Plate Availability", "Disponibilidad de placas") + "</title></head><body>"
				+ "<div id=\"b2c\" class=\"page-main\">"
				+ "<nav><ul><li><ul><li><a href=\"/\"><img alt=\"Service Arizona\" width=\"160\" height=\"40\" src=\"" + IMAGE + "\"></a></li></ul></li></ul></nav>"
				+ "<div class=\"lang-bar\"><p><a href=\"/lang?to=" + t(es, "es", "en") + "&amp;back="
				+ URLEncoder.encode(here, StandardCharsets.UTF_8) + "\">" + t(es, "Español", "English") + "</a></p></div>"
				+ "<div class=\"page-title\"><h1>" + t(es, "Plate Availability", "Disponibilidad de placas") + "</h1></div>"
				+ "<div class=\"page-content\">" + content + "</div></div>" + after + "</body></html>";
	}

	// The category menu: a type link to all its plates, and under it a link a group
	static String menu(boolean es) {
		StringBuilder html = new StringBuilder("<p class=\"instruction\">" + t(es,
				"ServiceArizona has more than 30 plates to choose from. Which type of plate do you want to browse?",
				"ServiceArizona tiene más de 30 modelos de placas para elegir. ¿Qué tipo de placa desea buscar?") + "</p><ul class=\"menu\">");
		for (int i = 0; i < TYPES.length; i++) {
			html.append("<li><a href=\"/plateAvailability/plate/list?type=" + TYPES[i] + "\">" + TYPE_LABELS[i][es ? 1 : 0] + "</a><ul>");
			for (String group : TYPES[i].equals("M") ? MOTORCYCLE_GROUPS : GROUPS) {
				String href = "/plateAvailability/plate/list?type=" + TYPES[i] + "&amp;group=" + group;
				if (group.equals("std"))
					href = "/plateAvailability/plate/" + (PLATES.indexOf(plates(TYPES[i], "std").get(0)) + 1);
				html.append("<li><a href=\"" + href + "\">" + GROUP_LABELS.get(group)[es ? 1 : 0] + "</a></li>");
			}
			html.append("</ul></li>");
		}
		return html + "<li><a href=\"/plateAvailability/plate/list\">" + t(es, "All", "Todas") + "</a></li>"
				+ "<li><a href=\"/plateAvailability/plate/list?group=std\">" + t(es, "Standard", "Estándar") + "</a></li></ul>";
	}

	static List<Plate> plates(String type, String group) {
		return PLATES.stream().filter(p -> (type.equals("all") || p.types().contains(type))
				&& (group.equals("all") || p.group().equals(group))).toList();
	}

	static String selection(boolean es, String type, String group) {
		StringBuilder html = new StringBuilder("<div class=\"intro\">" + t(es,
				"Click on the plate style of your choice. You will be able to check your personalization choice on the next screen.",
				"Haga clic en el estilo de placa de su elección. Podrá verificar su elección de personalización en la siguiente pantalla.")
				+ "</div><div class=\"plates\">");
		for (Plate plate : plates(type, group))
			html.append("<div class=\"card\"><div><img alt=\"\" width=\"160\" height=\"40\" src=\"" + IMAGE + "\"></div><div><div>"
					+ "<a href=\"/plateAvailability/plate/" + (PLATES.indexOf(plate) + 1) + "\">" + plate.name() + "</a></div></div></div>");
		return html + "</div>";
	}

	static String plate(boolean es, String here, Plate plate, String text, String action) {
		String answer = null;
		boolean available = false;
		if ("check".equals(action) && !text.isEmpty()) {
			if (text.startsWith(" ") || text.endsWith(" "))
				answer = "The plate text cannot have spaces at its beginning or end";
			else if (text.length() > plate.limit())
				answer = "The length of the plate text is longer than the plate allows. Please reduce the length.";
			else if (TAKEN.contains(text.toUpperCase()))
				answer = "Plate " + text + " is not available. It is either assigned to a vehicle or is not available due to unacceptable content. Please search again.";
			else {
				available = true;
				if (plate.mail())
					answer = t(es, "The plate number " + text + " is available.", "La placa " + text + " está disponible.");
				else
					answer = t(es, "The plate number " + text + " is available. To order, click \"Order your personalized plate\", or try another personalization and search again.",
							"La placa " + text + " está disponible, haga su pedido ahora o haga una nueva búsqueda.");
			}
		}
		String buttons = "<button type=\"button\" onclick=\"history.back()\">" + t(es, "Back", "Atrás") + "</button>"
				+ "<button type=\"button\" onclick=\"send('see')\">" + t(es, "See your personalization", "Ver su personalización") + "</button>"
				+ "<button type=\"button\" onclick=\"send('check')\">" + t(es, "Check personalization availability", "Verificar la disponibilidad de la placa") + "</button>";
		if (available && !plate.mail())
			buttons += "<button type=\"button\" onclick=\"leave()\">" + t(es, "Order your personalized plate", "Ordenar esta placa con ?") + "</button>";
		if (plate.plainOrder())
			buttons += "<button type=\"button\" onclick=\"leave()\">" + t(es, "Order this plate without personalization", "Ordenar esta placa sin personalización") + "</button>";
		String content = "<p class=\"intro\">" + t(es, "Here is the plate you selected:", "Esta es la placa que seleccionó:") + "</p>"
				+ "<div class=\"plate\"><div>" + plate.name() + "</div><div><b>" + escape(action == null ? "" : text) + "</b></div></div>"
				+ "<ul class=\"instruction-list\"><li>" + t(es, "Use up to " + plate.limit() + " characters including letters, numbers, and spaces.",
						"Ingrese hasta " + plate.limit() + " caracteres, teniendo en cuenta letras, números y espacios.") + "</li>"
				+ "<li>" + t(es, "Use a forward slash ( / ) to indicate half spaces and press the spacebar (blank) to indicate a full space.",
						"Ingrese una barra (/) para indicar medios espacios y presione la barra espaciadora (espacio en blanco) para indicar un espacio completo.") + "</li>"
				+ "<li>" + t(es, "All plates are reviewed for acceptable content.", "Todas las placas se revisan para garantizar que el contenido sea adecuado.") + "</li></ul>"
				+ "<form id=\"plateForm\" onsubmit=\"return false\">"
				+ "<div><input type=\"text\" name=\"text\" value=\"" + escape(text) + "\" onkeypress=\"return /^[A-Za-z0-9 \\/]$/.test(event.key)\"></div>"
				+ "<div>" + (answer == null ? "" : "<div class=\"answer\">" + escape(answer) + "</div>") + "</div>"
				+ "<div class=\"buttons\">" + buttons + "</div></form>";
		// The leaving dialog, shown by either order button
		String dialog = "<div class=\"ui-dialog\" id=\"leaving\" style=\"display:none;position:fixed;top:40px;left:40px;background:#fff;border:1px solid\">"
				+ "<div class=\"ui-dialog-titlebar\">" + t(es, "Leaving ServiceArizona", "Salir de ServiceArizona") + "</div>"
				+ "<div class=\"ui-dialog-content\"><p>" + t(es, "You will be redirected to the MVD site to order the plate. Are you sure you would like to continue to the MVD site?",
						"Será redirigido al sitio de MVD para pedir la placa. ¿Estás seguro de que te gustaría continuar al sitio de MVD?") + "</p></div>"
				+ "<div class=\"ui-dialog-buttonpane\"><div class=\"ui-dialog-buttonset\">"
				+ "<button type=\"button\" onclick=\"location.href='/mvd'\">" + t(es, "Yes", "Sí") + "</button>"
				+ "<button type=\"button\" onclick=\"document.getElementById('leaving').style.display='none'\">No</button></div></div></div>"
				+ "<script>function leave() { document.getElementById('leaving').style.display = 'block'; }"
				// The answer is asked for and shown before the click returns, as an in-page request
				+ "function send(action) { var request = new XMLHttpRequest();"
				+ " request.open('GET', location.pathname + '?action=' + action + '&text=' + encodeURIComponent(document.getElementsByName('text')[0].value), false);"
				+ " request.send(); document.body.innerHTML = new DOMParser().parseFromString(request.responseText, 'text/html').body.innerHTML; }</script>";
		return page(es, here, content, dialog);
	}

	static String t(boolean es, String english, String spanish) {
		return es ? spanish : english;
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static Map<String, String> query(String rawQuery) {
		Map<String, String> values = new HashMap<String, String>();
		if (rawQuery != null)
			for (String pair : rawQuery.split("&")) {
				String[] parts = pair.split("=", 2);
				values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
						parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
			}
		return values;
	}
}
