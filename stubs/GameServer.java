// Stand-in for the game's server, which can't be had: a small HTTP server on this machine.
// Start: java stubs/GameServer.java PORT USER:PASSWORD...
import com.sun.net.httpserver.*;

import java.net.*;
import java.util.*;

public class GameServer {
  public static void main(String[] args) throws Exception {
    Set<String> tokens = new HashSet<>();
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
    server.createContext("/", exchange -> {
      Map<String, String> query = new HashMap<>();
      for (String field : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
        query.put(field.split("=")[0], URLDecoder.decode(field.replaceFirst("[^=]*=?", ""), "UTF-8"));
      }
      String user = query.get("user");
      String answer = null;
      switch (exchange.getRequestURI().getPath()) {
        case "/status":
          answer = "online";
          break;
        case "/login":
          // ptc: an account given at start; google: any account
          if ("google".equals(query.get("provider")) ? !user.isEmpty() : Arrays.asList(args).contains(user + ":" + query.get("pass"))) {
            answer = UUID.randomUUID().toString();
            tokens.add(answer);
          }
          break;
        case "/scan":
          // a line per Pokemon: number latitude longitude seconds-left, the same for the same place
          if (!tokens.contains(query.get("token"))) break;
          long lat = Math.round(Double.parseDouble(query.get("lat")) * 1000);
          long lon = Math.round(Double.parseDouble(query.get("lon")) * 1000);
          Random spawn = new Random(lat * 1000003 + lon);
          answer = "";
          for (int i = 3 + spawn.nextInt(6); i > 0; i--) {
            answer += (1 + spawn.nextInt(151)) + " " + (lat + spawn.nextDouble() - 0.5) / 1000 + " " + (lon + spawn.nextDouble() - 0.5) / 1000 + " " + (60 + spawn.nextInt(840)) + "\n";
          }
      }
      byte[] body = (answer == null ? "refused" : answer).getBytes("UTF-8");
      exchange.sendResponseHeaders(answer == null ? 403 : 200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    System.out.println("online");
  }
}
