"""
Stand-in for the lineage script that SqlLineageUtils runs through jep (`sqlLineageScriptPath`), which
is built on the PyPI library sqllineage; that library cannot be had here. This one computes the same
result with Debian's python3-sqlglot: get_lineage(sql, dialect) parses the SQL and returns the dict
{"column": [...], "dag": [...], "verbose": str} that DataLineage reads. Both lists hold Cytoscape
elements {"data": {...}}: nodes with "id" (tables as "schema.table", "<default>" when unqualified;
column nodes also with "parent", "parent_candidates" and "type"), edges with "id" ("e0", "e1", ...),
"source" and "target". A SQL that does not parse raises, so the caller gets nothing.
"""
import sqlglot
from sqlglot import exp

# sqllineage's dialect names (LineageDbType.getDesc()) -> sqlglot's; None is sqlglot's generic SQL
DIALECTS = {"mysql": "mysql", "postgres": "postgres", "greenplum": "postgres", "hive": "hive",
            "sparksql": "spark", "clickhouse": "clickhouse", "oracle": "oracle", "db2": None,
            "non-validating": None}
DEFAULT_SCHEMA = "<default>"
UNKNOWN = "<unknown>"


def _table_id(table):
    return "%s.%s" % (table.text("db") or DEFAULT_SCHEMA, table.name)


def _selects(query):
    """The SELECT branches of a query (a UNION gives each side)."""
    if isinstance(query, exp.Union):
        return _selects(query.this) + _selects(query.expression)
    if isinstance(query, exp.Subquery):
        return _selects(query.this)
    return [query] if isinstance(query, exp.Select) else []


def _scope(select, ctes):
    """Alias -> table id, or -> the derived query (subquery or CTE) it names, for one SELECT."""
    scope = {}
    items = list(select.args["from"].expressions) if select.args.get("from") else []
    items += [join.this for join in select.args.get("joins") or []]
    for item in items:
        if isinstance(item, exp.Table):
            target = ctes.get(item.name) if not item.text("db") else None
            scope[item.alias_or_name] = target if target is not None else _table_id(item)
        elif isinstance(item, exp.Subquery):
            scope[item.alias] = item.this
    return scope


def _source_columns(select, expression, ctes):
    """(table id or None, column, candidate table ids) for each column an output expression reads."""
    scope = _scope(select, ctes)
    found = []
    if isinstance(expression, exp.Star):
        for name, source in scope.items():
            found += _from_source(source, "*", ctes)
        return found
    for column in expression.find_all(exp.Column):
        qualifier = column.table
        if qualifier:
            source = scope.get(qualifier)
        elif len(scope) == 1:
            source = next(iter(scope.values()))
        else:
            source = None
        if source is None:
            tables = [s for s in scope.values() if isinstance(s, str)]
            found.append((None, column.name, tables))
        else:
            found += _from_source(source, column.name, ctes)
    return found


def _from_source(source, name, ctes):
    if isinstance(source, str):
        return [(source, name, [source])]
    found = []
    for select in _selects(source):
        for projection in select.expressions:
            if name == "*" or projection.alias_or_name == name or isinstance(projection, exp.Star):
                found += _source_columns(select, projection.unalias(), ctes)
    return found


def _lineage(statement):
    """(source table ids, target table ids, column edges) of one statement."""
    target, target_columns, query = None, [], statement
    if isinstance(statement, (exp.Insert, exp.Create)):
        query = statement.expression
        target = statement.this
        if isinstance(target, exp.Schema):
            target_columns = [c.name for c in target.expressions]
            target = target.this
        if not isinstance(target, exp.Table) or query is None:
            return set(), set(), []
    ctes = {cte.alias: cte.this for cte in statement.find_all(exp.CTE)}
    sources = {_table_id(t) for t in statement.find_all(exp.Table)
               if t is not target and not (t.name in ctes and not t.text("db"))}
    targets = {_table_id(target)} if target is not None else set()
    edges = []
    if target is not None:
        for select in _selects(query):
            for i, projection in enumerate(select.expressions):
                if isinstance(projection, exp.Star):
                    name = "*"
                else:
                    name = target_columns[i] if i < len(target_columns) else projection.alias_or_name
                for table, column, candidates in _source_columns(select, projection.unalias(), ctes):
                    edges.append(((table, column, candidates), (_table_id(target), name, [_table_id(target)])))
    return sources, targets, edges


def _column_node(table, column, candidates):
    return {"id": "%s.%s" % (table or UNKNOWN, column), "parent": table,
            "parent_candidates": [{"name": c, "type": "Table"} for c in candidates], "type": "Column"}


def _elements(nodes, edges):
    return ([{"data": node} for node in nodes]
            + [{"data": {"id": "e%d" % i, "source": s, "target": t}} for i, (s, t) in enumerate(edges)])


def get_lineage(sql, dialect):
    statements = [s for s in sqlglot.parse(sql, read=DIALECTS.get(dialect)) if s is not None]
    sources, targets, column_edges = set(), set(), []
    for statement in statements:
        s, t, e = _lineage(statement)
        sources |= s
        targets |= t
        column_edges += e

    tables = sorted(sources | targets)
    dag_edges = sorted((s, t) for s in sources for t in targets if s != t)

    column_nodes, node_ids, edge_ids = [], set(), []
    for source, target in column_edges:
        pair = []
        for table, column, candidates in (source, target):
            node = _column_node(table, column, candidates)
            if node["id"] not in node_ids:
                node_ids.add(node["id"])
                column_nodes.append(node)
            pair.append(node["id"])
        if tuple(pair) not in edge_ids:
            edge_ids.append(tuple(pair))
    parents = sorted({n["parent"] for n in column_nodes if n["parent"]})
    table_nodes = [{"id": table, "type": "Table"} for table in parents]

    verbose = "Statements(#): %d\nSource Tables:\n%s\nTarget Tables:\n%s\n" % (
        len(statements),
        "\n".join("    " + s for s in sorted(sources)),
        "\n".join("    " + t for t in sorted(targets)))
    return {"column": _elements(table_nodes + column_nodes, edge_ids),
            "dag": _elements([{"id": table} for table in tables], dag_edges),
            "verbose": verbose}
