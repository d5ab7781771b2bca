/* Stand-in for the app's backend (not available here): routes a request by method and path
 * pattern ("/api/user/devices/{unique_id}") to its handler; a trailing slash is ignored. */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {
    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    Router add(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
        return this;
    }

    Reply dispatch(Call call) {
        String path = call.path.length() > 1 && call.path.endsWith("/") ? call.path.substring(0, call.path.length() - 1) : call.path;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(call.method)) continue;
            for (int i = 0; i < route.names.size(); i++) call.params.put(route.names.get(i), Call.decode(m.group(i + 1).replace("+", "%2B")));
            try {
                return route.handler.handle(call);
            } catch (ApiError e) {
                return Reply.json(e.status, e.body());
            }
        }
        ApiError e = pathKnown ? new ApiError(405, "method_not_allowed", call.method + " is not allowed on " + path, null)
                : ApiError.notFound("Route " + call.method + " " + path);
        return Reply.json(e.status, e.body());
    }
}
