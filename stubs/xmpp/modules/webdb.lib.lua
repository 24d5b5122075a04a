-- Read access to the web server stand-in's state (stubs/web/server.py keeps it in one sqlite file, web.db) for the
-- XMPP glue modules, so that the web server and the XMPP server keep one state. Option web_db: the file's path.
local DBI = require "DBI";

local path = module:get_option_string("web_db");

-- A connection that waits for the web server's writes to end rather than failing at once (sqlite's busy timeout).
local function connect()
	local conn, err = DBI.Connect("SQLite3", path);
	if conn then
		local stmt = conn:prepare("PRAGMA busy_timeout = 5000");
		if stmt then stmt:execute(); stmt:close(); end
	end
	return conn, err;
end

local function query(sql, ...)
	local conn, err = connect();
	if not conn then module:log("warn", "web.db %s: %s", path, err); return {}; end
	conn:autocommit(true);
	local rows, stmt = {};
	stmt, err = conn:prepare(sql);
	if stmt then
		if stmt:execute(...) then
			for row in stmt:rows(true) do rows[#rows + 1] = row; end
		end
		stmt:close();
	else
		module:log("debug", "web.db: %s", err); -- no such table until the web server has started once
	end
	conn:close();
	return rows;
end

local function execute(sql, ...)
	local conn = connect();
	if not conn then return; end
	conn:autocommit(true);
	local stmt = conn:prepare(sql);
	if stmt then stmt:execute(...); stmt:close(); end
	conn:close();
end

-- XEP-0106 unescaping of a JID local part into the web server's login (an e-mail), as server.py escapes it.
local function login_of(node)
	return (node:gsub("\\(%x%x)", function (code)
		local ch = string.char(tonumber(code, 16));
		if (' "&\'/:<>@\\'):find(ch, 1, true) then return ch; end
	end));
end

return { query = query; execute = execute; login_of = login_of };
