// Stand-in for the app's backend (no such server is here): a small GraphQL document parser and
// executor. It parses the query document the client sends (operations, variables, selection sets,
// aliases, arguments, fragments, inline fragments, @skip/@include, __typename) and projects the
// values that the resolvers return onto exactly the fields the document selects.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

final class Gql {
    /** A field whose value depends on its arguments; resolved when a document selects it. */
    interface Fn { Object get(Map<String, Object> args); }

    /** A field error: reported in "errors" with the field's value set to null. */
    static final class Error extends RuntimeException {
        final String code;
        Error(String code, String message) { super(message); this.code = code; }
    }

    static final class Var { final String name; Var(String n) { name = n; } }
    static final class Enum { final String value; Enum(String v) { value = v; } }

    static final class Sel {
        String alias, name, spread, on;          // field name, or fragment spread name, or inline type condition
        Map<String, Object> args = Map.of();
        List<Map.Entry<String, Map<String, Object>>> dirs = List.of();
        List<Sel> sel;                            // null for a leaf field or a spread
        String key() { return alias != null ? alias : name; }
    }

    static final class Op { String type = "query", name; Map<String, Object> defaults = new LinkedHashMap<>(); List<Sel> sel; }

    static final class Doc {
        final List<Op> ops = new ArrayList<>();
        final Map<String, Sel> fragments = new LinkedHashMap<>();   // sel field holds the body, on the type
        Op op(String name) {
            // With a null name the first operation is used even when the document holds several;
            // GraphQL rejects such a request unless an operation name is given.
            for (Op o : ops) if (name == null || name.equals(o.name)) return o;
            throw new Error("GRAPHQL_VALIDATION_FAILED", "Unknown operation " + name);
        }
    }

    // ---- parser ----
    private final String s;
    private int p;

    private Gql(String s) { this.s = s; }

    static Doc parse(String text) {
        Gql g = new Gql(text);
        Doc d = new Doc();
        g.ws();
        while (g.p < g.s.length()) {
            if (g.peek('{')) {
                Op o = new Op(); o.sel = g.selectionSet(); d.ops.add(o);
            } else {
                String kw = g.name();
                if (kw.equals("fragment")) {
                    Sel f = new Sel(); f.name = g.name(); g.keyword("on"); f.on = g.name();
                    f.dirs = g.directives(); f.sel = g.selectionSet(); d.fragments.put(f.name, f);
                } else {
                    Op o = new Op(); o.type = kw;
                    if (!g.peek('(') && !g.peek('{') && !g.peek('@')) o.name = g.name();
                    if (g.eat('(')) {
                        while (!g.eat(')')) {
                            g.expect('$'); String v = g.name(); g.expect(':'); g.type();
                            if (g.eat('=')) o.defaults.put(v, g.value());
                            g.directives();
                        }
                    }
                    g.directives(); o.sel = g.selectionSet(); d.ops.add(o);
                }
            }
            g.ws();
        }
        return d;
    }

    private void ws() {
        while (p < s.length()) {
            char c = s.charAt(p);
            if (c == '#') { while (p < s.length() && s.charAt(p) != '\n') p++; }
            else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') p++;
            else break;
        }
    }
    private boolean peek(char c) { return p < s.length() && s.charAt(p) == c; }
    private boolean eat(char c) { if (peek(c)) { p++; ws(); return true; } return false; }
    private void expect(char c) { if (!eat(c)) throw syntax("'" + c + "'"); }
    private Error syntax(String what) {
        return new Error("GRAPHQL_PARSE_FAILED", "Syntax error: expected " + what + " at " + p);
    }
    private String name() {
        int b = p;
        while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || s.charAt(p) == '_')) p++;
        if (b == p) throw syntax("a name");
        String n = s.substring(b, p); ws(); return n;
    }
    private void keyword(String k) { if (!name().equals(k)) throw syntax(k); }
    private void type() { if (eat('[')) { type(); expect(']'); } else name(); eat('!'); }

    private List<Sel> selectionSet() {
        expect('{');
        List<Sel> out = new ArrayList<>();
        while (!eat('}')) {
            Sel x = new Sel();
            if (s.startsWith("...", p)) {
                p += 3; ws();
                if (peek('{') || peek('@') || s.startsWith("on", p) && !Character.isLetterOrDigit(charAt(p + 2)) && charAt(p + 2) != '_') {
                    if (!peek('{') && !peek('@')) { keyword("on"); x.on = name(); }
                    x.dirs = directives(); x.sel = selectionSet();
                } else { x.spread = name(); x.dirs = directives(); }
            } else {
                x.name = name();
                if (eat(':')) { x.alias = x.name; x.name = name(); }
                if (peek('(')) x.args = arguments();
                x.dirs = directives();
                if (peek('{')) x.sel = selectionSet();
            }
            out.add(x);
        }
        return out;
    }
    private char charAt(int i) { return i < s.length() ? s.charAt(i) : ' '; }

    private Map<String, Object> arguments() {
        Map<String, Object> a = new LinkedHashMap<>();
        expect('(');
        while (!eat(')')) { String n = name(); expect(':'); a.put(n, value()); }
        return a;
    }
    private List<Map.Entry<String, Map<String, Object>>> directives() {
        List<Map.Entry<String, Map<String, Object>>> d = new ArrayList<>();
        while (eat('@')) { String n = name(); d.add(Map.entry(n, peek('(') ? arguments() : Map.of())); }
        return d;
    }
    private Object value() {
        if (eat('$')) return new Var(name());
        if (eat('[')) { List<Object> l = new ArrayList<>(); while (!eat(']')) l.add(value()); return l; }
        if (eat('{')) { Map<String, Object> m = new LinkedHashMap<>(); while (!eat('}')) { String n = name(); expect(':'); m.put(n, value()); } return m; }
        if (peek('"')) return string();
        char c = charAt(p);
        if (c == '-' || Character.isDigit(c)) {
            int b = p; p++;
            while (p < s.length() && "0123456789.eE+-".indexOf(s.charAt(p)) >= 0) p++;
            String n = s.substring(b, p); ws();
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }
        String n = name();
        switch (n) { case "true": return true; case "false": return false; case "null": return null; default: return new Enum(n); }
    }
    private String string() {
        // Block strings are returned raw here; GraphQL also strips their common indentation and
        // their blank first and last lines, and turns \""" into """.
        if (s.startsWith("\"\"\"", p)) {
            int e = s.indexOf("\"\"\"", p + 3);
            String v = s.substring(p + 3, e); p = e + 3; ws(); return v;
        }
        StringBuilder b = new StringBuilder(); p++;
        while (s.charAt(p) != '"') {
            char c = s.charAt(p++);
            if (c != '\\') { b.append(c); continue; }
            char e = s.charAt(p++);
            switch (e) {
                case 'n': b.append('\n'); break; case 't': b.append('\t'); break;
                case 'r': b.append('\r'); break; case 'b': b.append('\b'); break; case 'f': b.append('\f'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(p, p + 4), 16)); p += 4; break;
                default: b.append(e);
            }
        }
        p++; ws();
        return b.toString();
    }

    // ---- executor ----
    /** Type name of a child object when the data does not say it: (parent type, field) -> type. */
    static final class Exec {
        final Doc doc;
        final Map<String, Object> vars;
        final BiFunction<String, String, String> typeOf;
        final List<Map<String, Object>> errors = new ArrayList<>();

        Exec(Doc doc, Op op, Map<String, Object> given, BiFunction<String, String, String> typeOf) {
            this.doc = doc; this.typeOf = typeOf;
            // Variables are used as given, with no check of declared types or of required
            // variables; GraphQL reports a missing non-null variable or a value of the wrong type
            // as a request error before execution.
            vars = new LinkedHashMap<>(op.defaults);
            if (given != null) vars.putAll(given);
        }

        Object arg(Object v) {
            if (v instanceof Var) return vars.get(((Var) v).name);
            if (v instanceof Enum) return ((Enum) v).value;
            if (v instanceof List) { List<Object> l = new ArrayList<>(); for (Object o : (List<?>) v) l.add(arg(o)); return l; }
            if (v instanceof Map) {
                Map<String, Object> m = new LinkedHashMap<>();
                ((Map<?, ?>) v).forEach((k, x) -> m.put((String) k, arg(x)));
                return m;
            }
            return v;
        }

        boolean skipped(Sel x) {
            for (Map.Entry<String, Map<String, Object>> d : x.dirs) {
                Object c = arg(d.getValue().get("if"));
                if (d.getKey().equals("skip") && Boolean.TRUE.equals(c)) return true;
                if (d.getKey().equals("include") && !Boolean.TRUE.equals(c)) return true;
            }
            return false;
        }

        /** A type condition fits its own type and the interfaces that type implements (a TimestampedLocation is a Location). */
        static boolean fits(String on, String type) { return on.equals(type) || on.equals("Location") && type.equals("TimestampedLocation"); }

        /** Groups the selected fields by response key, following fragments whose type condition fits. */
        void collect(String type, List<Sel> sels, Map<String, List<Sel>> into) {
            for (Sel x : sels) {
                if (skipped(x)) continue;
                if (x.spread != null) {
                    Sel f = doc.fragments.get(x.spread);
                    if (f == null) throw new Error("GRAPHQL_VALIDATION_FAILED", "Unknown fragment " + x.spread);
                    if (fits(f.on, type)) collect(type, f.sel, into);
                } else if (x.sel != null && x.name == null) {
                    if (x.on == null || fits(x.on, type)) collect(type, x.sel, into);
                } else {
                    into.computeIfAbsent(x.key(), k -> new ArrayList<>()).add(x);
                }
            }
        }

        /** Completes a value against a selection set: objects are projected, lists mapped, leaves kept. */
        Object complete(Object value, List<Sel> sel, String type, List<Object> path) {
            if (value == null || sel == null) return value;
            if (value instanceof List) {
                List<Object> out = new ArrayList<>();
                int i = 0;
                for (Object o : (List<?>) value) { path.add(i++); out.add(complete(o, sel, type, path)); path.remove(path.size() - 1); }
                return out;
            }
            @SuppressWarnings("unchecked") Map<String, Object> obj = (Map<String, Object>) value;
            String t = obj.get("__typename") instanceof String ? (String) obj.get("__typename") : type;
            Map<String, List<Sel>> fields = new LinkedHashMap<>();
            collect(t, sel, fields);
            Map<String, Object> out = new LinkedHashMap<>();
            if (fields.containsKey("__typename")) out.put("__typename", t);
            for (Map.Entry<String, List<Sel>> e : fields.entrySet()) {
                // Only the first selection's name and arguments are used for a shared response
                // key; GraphQL rejects a document where two fields under one key differ in name or
                // arguments.
                Sel f = e.getValue().get(0);
                if (f.name.equals("__typename")) { out.put(e.getKey(), t); continue; }
                List<Sel> sub = null;
                if (f.sel != null) { sub = new ArrayList<>(); for (Sel g : e.getValue()) if (g.sel != null) sub.addAll(g.sel); }
                path.add(e.getKey());
                out.put(e.getKey(), field(obj, t, f, sub, path));
                path.remove(path.size() - 1);
            }
            return out;
        }

        private Object field(Map<String, Object> obj, String type, Sel f, List<Sel> sub, List<Object> path) {
            Object v = obj.get(f.name);
            try {
                // An unknown field is an error only on Query and Mutation, and only as a field
                // error with the rest of the data still returned; elsewhere it simply gives null.
                // GraphQL validation rejects an unknown field on any type before execution and
                // returns no data.
                if (v == null && !obj.containsKey(f.name) && (type.equals("Query") || type.equals("Mutation")))
                    throw new Error("GRAPHQL_VALIDATION_FAILED", "Cannot query field \"" + f.name + "\" on type \"" + type + "\"");
                if (v instanceof Fn) {
                    @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) arg(f.args);
                    v = ((Fn) v).get(a);
                }
                return complete(v, sub, typeOf.apply(type, f.name), path);
            } catch (Error err) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("message", err.getMessage());
                e.put("path", new ArrayList<>(path));
                e.put("extensions", Map.of("code", err.code));
                errors.add(e);
                return null;
            }
        }
    }

    /** Runs one operation of a document against a root object; returns {data, errors?}. */
    static Map<String, Object> execute(Doc doc, String opName, Map<String, Object> vars,
                                       Map<String, Object> root, BiFunction<String, String, String> typeOf) {
        Op op = doc.op(opName);
        Exec x = new Exec(doc, op, vars, typeOf);
        // A subscription operation runs against the Query root here; GraphQL uses the subscription
        // root type.
        Object data = x.complete(root, op.sel, op.type.equals("mutation") ? "Mutation" : "Query", new ArrayList<>());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        if (!x.errors.isEmpty()) out.put("errors", x.errors);
        return out;
    }

    static Op operation(Doc doc, String opName) { return doc.op(opName); }
}
