#!/usr/bin/env python3
"""Stand-in for the app's web server (REST API under /service, XML-RPC, file downloads).

The real server cannot be had, so this is a small working replacement written from the app's
callers (ApiServiceAlt, CyvalorApi, ChannelsApi, ServerResponseTranslatorApi, XmlRpcApi and the
code that reads each answer). Python 3 standard library only. All state lives in one sqlite
database (DATA/web.db) that other parts (the XMPP glue) read: users, sessions (the session key is
also the XMPP password), meetings, groups (MUC rooms), channels (pubsub nodes) and so on.

Answers are JSON objects; errors use the envelope the app parses: {"Result":"ERROR","Message":m}.
"""
import argparse
import calendar
import email.parser
import email.policy
import hashlib
import html
import json
import os
import random
import secrets
import sqlite3
import ssl
import threading
import time
import xmlrpc.client
import xmlrpc.server
from http.cookies import SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, quote, urlencode, urlsplit

SCHEMA = """
CREATE TABLE IF NOT EXISTS users(login TEXT PRIMARY KEY, password TEXT, firstname TEXT, lastname TEXT,
  email TEXT, confirmed INTEGER DEFAULT 0, created INTEGER);
CREATE TABLE IF NOT EXISTS sessions(sessionkey TEXT PRIMARY KEY, login TEXT, created INTEGER,
  last_seen INTEGER, confid TEXT DEFAULT '');
CREATE TABLE IF NOT EXISTS mails(id INTEGER PRIMARY KEY, recipient TEXT, subject TEXT, body TEXT, code TEXT,
  created INTEGER);
CREATE TABLE IF NOT EXISTS oauth(code TEXT PRIMARY KEY, token TEXT, type TEXT, email TEXT, firstname TEXT,
  lastname TEXT, created INTEGER);
CREATE TABLE IF NOT EXISTS meetings(app_id INTEGER PRIMARY KEY, confid TEXT UNIQUE, password TEXT, owner TEXT,
  info TEXT, pmi INTEGER DEFAULT 0, status TEXT DEFAULT '0', finished TEXT DEFAULT '0', created INTEGER);
CREATE TABLE IF NOT EXISTS invitees(confid TEXT, login TEXT, UNIQUE(confid, login));
CREATE TABLE IF NOT EXISTS rooms(id TEXT PRIMARY KEY, name TEXT, owner TEXT, created INTEGER);
CREATE TABLE IF NOT EXISTS room_members(id TEXT, jid TEXT, affiliation TEXT, fav INTEGER DEFAULT 0,
  UNIQUE(id, jid));
CREATE TABLE IF NOT EXISTS chat_files(id INTEGER PRIMARY KEY, from_jid TEXT, contact TEXT, groupchat INTEGER,
  filename TEXT, path TEXT, size INTEGER, time INTEGER);
CREATE TABLE IF NOT EXISTS conf_files(id INTEGER PRIMARY KEY, confid TEXT, name TEXT, path TEXT, size INTEGER,
  owner TEXT, time INTEGER);
CREATE TABLE IF NOT EXISTS calls(id INTEGER PRIMARY KEY, from_jid TEXT, to_jid TEXT, confid TEXT,
  sent INTEGER, result TEXT);
CREATE TABLE IF NOT EXISTS chats(login TEXT, jid TEXT, is_group INTEGER, name TEXT, unread INTEGER DEFAULT 0,
  ts INTEGER, UNIQUE(login, jid));
CREATE TABLE IF NOT EXISTS channels(nodeid TEXT PRIMARY KEY, title TEXT, description TEXT, creator TEXT,
  avatarurl TEXT, accesslevel INTEGER, created INTEGER);
CREATE TABLE IF NOT EXISTS channel_subs(nodeid TEXT, jid TEXT, UNIQUE(nodeid, jid));
CREATE TABLE IF NOT EXISTS channel_items(id TEXT PRIMARY KEY, nodeid TEXT, body TEXT, publisher TEXT,
  published INTEGER, delivered INTEGER DEFAULT 0);
CREATE TABLE IF NOT EXISTS polls(id INTEGER PRIMARY KEY, confid TEXT, question TEXT, type TEXT,
  open INTEGER DEFAULT 0, finished INTEGER DEFAULT 0);
CREATE TABLE IF NOT EXISTS poll_choices(id INTEGER PRIMARY KEY, poll_id INTEGER, text TEXT);
CREATE TABLE IF NOT EXISTS poll_votes(poll_id INTEGER, choice_id INTEGER, login TEXT);
CREATE TABLE IF NOT EXISTS banned(confid TEXT, userjid TEXT, username TEXT, UNIQUE(confid, userjid));
CREATE TABLE IF NOT EXISTS mix(confid TEXT PRIMARY KEY, layout_id TEXT);
CREATE TABLE IF NOT EXISTS logs(id INTEGER PRIMARY KEY, login TEXT, kind TEXT, body TEXT, created INTEGER);
"""

VERSION = "8.1.0"
SESSION_COOKIE = "sessionkey"
SESSION_TTL = 30 * 24 * 3600
LAYOUTS = {"1": "table", "2": "one", "3": "tribune", "4": "tribune_auto"}
WEEKDAYS = ["monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"]
# The server's own messages, as the translator (/service/ext/msg) hands them out.
MESSAGES = {
    "en": {
        "Error_invalid_login": "Wrong login or password",
        "Error_login_exists": "This login is already taken",
        "Error_passwords_differ": "Passwords do not match",
        "Error_short_login": "The login is too short",
        "Error_short_password": "The password is too short",
        "Error_user_not_found": "No such user",
        "Error_access_denied": "Access denied",
        "Error_conference_not_found": "Conference not found",
        "Error_wrong_password": "Wrong conference password",
        "Error_group_not_found": "Group not found",
        "Error_channel_not_found": "Channel not found",
        "Error_channel_exists": "A channel with this id already exists",
        "Error_file_not_found": "File not found",
        "Error_poll_not_found": "Poll not found",
        "Error_bad_request": "Bad request",
        "Error_unknown_task": "Unknown request",
        "Error_oauth": "Sign-in through the provider failed",
    },
    "ru": {
        "Error_invalid_login": "Неверный логин или пароль",
        "Error_login_exists": "Этот логин уже занят",
        "Error_access_denied": "Доступ запрещён",
        "Error_conference_not_found": "Конференция не найдена",
    },
}


class ApiError(Exception):
    def __init__(self, message):
        super().__init__(message)
        self.message = message


def now():
    return int(time.time())


def hash_password(password, salt=None):
    salt = salt or secrets.token_hex(8)
    return salt + "$" + hashlib.sha256((salt + password).encode()).hexdigest()


def check_password(stored, password):
    salt = stored.split("$", 1)[0]
    return secrets.compare_digest(stored, hash_password(password, salt))


def escape_node(login):
    """XEP-0106 escaping of a login into a JID local part (the app's logins are e-mails)."""
    out = []
    for ch in login:
        if ch in ' "&\'/:<>@\\':
            out.append("\\%02x" % ord(ch))
        else:
            out.append(ch)
    return "".join(out)


def unescape_node(node):
    for code in ("20", "22", "26", "27", "2f", "3a", "3c", "3e", "40", "5c"):
        node = node.replace("\\" + code, chr(int(code, 16)))
    return node


def fmt_time(epoch):
    return time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(int(epoch)))


class Store:
    """The server's state: one sqlite file, one connection guarded by a lock."""

    def __init__(self, data_dir, domain, settings):
        self.dir = data_dir
        self.domain = domain
        self.settings = settings
        os.makedirs(os.path.join(data_dir, "files"), exist_ok=True)
        self.db = sqlite3.connect(os.path.join(data_dir, "web.db"), check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        self.db.executescript(SCHEMA)
        self.lock = threading.RLock()

    def q(self, sql, *args):
        return self.db.execute(sql, args).fetchall()

    def one(self, sql, *args):
        return self.db.execute(sql, args).fetchone()

    def x(self, sql, *args):
        cur = self.db.execute(sql, args)
        self.db.commit()
        return cur.lastrowid

    def jid(self, login):
        return escape_node(login) + "@" + self.domain

    @staticmethod
    def bare(jid):
        """Bare JID; a port that the app's server name carries into the domain part is dropped."""
        node, at, dom = jid.split("/", 1)[0].rpartition("@")
        return node + at + dom.split(":", 1)[0]

    def login_of(self, jid):
        return unescape_node(jid.split("/", 1)[0].rsplit("@", 1)[0])

    def user(self, login):
        return self.one("SELECT * FROM users WHERE login=?", login)

    def display_name(self, login):
        u = self.user(login)
        if u is None:
            return login
        name = (u["firstname"] + " " + u["lastname"]).strip()
        return name or login

    def new_session(self, login):
        key = secrets.token_hex(16)
        self.x("INSERT INTO sessions(sessionkey, login, created, last_seen) VALUES(?,?,?,?)", key, login, now(), now())
        return key

    def session(self, key):
        if not key:
            return None
        row = self.one("SELECT * FROM sessions WHERE sessionkey=?", key)
        if row is None or row["last_seen"] + SESSION_TTL < now():
            return None
        self.x("UPDATE sessions SET last_seen=? WHERE sessionkey=?", now(), key)
        return row

    def new_confid(self):
        while True:
            confid = str(random.randint(1000000, 9999999))
            if self.one("SELECT 1 FROM meetings WHERE confid=?", confid) is None:
                return confid

    def touch_chat(self, login, jid, is_group, name, unread):
        self.x("INSERT INTO chats(login, jid, is_group, name, unread, ts) VALUES(?,?,?,?,?,?) "
               "ON CONFLICT(login, jid) DO UPDATE SET name=excluded.name, ts=excluded.ts, "
               "unread=chats.unread+excluded.unread", login, jid, is_group, name, unread, now())


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None  # set in main()

    def log_message(self, fmt, *args):
        if os.environ.get("WEB_STUB_LOG"):
            BaseHTTPRequestHandler.log_message(self, fmt, *args)

    # ---- plumbing ----
    def do_GET(self):
        self.handle_request()

    def do_POST(self):
        self.handle_request()

    def handle_request(self):
        url = urlsplit(self.path)
        self.url_path = url.path.rstrip("/") or "/"
        self.query = dict(parse_qsl(url.query, keep_blank_values=True))
        length = int(self.headers.get("Content-Length") or 0)
        self.body = self.rfile.read(length) if length else b""
        self.form, self.lists, self.files = {}, {}, {}
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("multipart/form-data"):
            self.parse_multipart(ctype)
        elif ctype.startswith("application/x-www-form-urlencoded") and not self.raw_body_path():
            for k, v in parse_qsl(self.body.decode("utf-8", "replace"), keep_blank_values=True):
                self.add_field(k, v)
        self.set_cookie = None
        cookies = SimpleCookie(self.headers.get("Cookie", ""))
        self.cookie_key = cookies[SESSION_COOKIE].value if SESSION_COOKIE in cookies else ""
        try:
            with self.store.lock:
                result = self.route()
        except ApiError as e:
            result = {"Result": "ERROR", "Message": e.message}
        if result is not None:
            self.send_json(result)

    def raw_body_path(self):
        return self.query.get("task") in ("dumpLogs", "saveLogs")

    def add_field(self, k, v):
        if k.endswith("[]"):
            self.lists.setdefault(k[:-2], []).append(v)
        else:
            self.form[k] = v

    def parse_multipart(self, ctype):
        msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + self.body)
        for part in msg.iter_parts():
            name = part.get_param("name", header="content-disposition")
            filename = part.get_filename()
            data = part.get_payload(decode=True) or b""
            if filename is not None:
                self.files[name] = (filename, data)
            else:
                self.add_field(name, data.decode("utf-8", "replace"))

    def param(self, name, default=None):
        if name in self.form:
            return self.form[name]
        return self.query.get(name, default)

    def need(self, name):
        value = self.param(name)
        if value is None:
            raise ApiError("Error_bad_request")
        return value

    def send_json(self, obj):
        data = json.dumps(obj).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        if self.set_cookie is not None:
            self.send_header("Set-Cookie", "%s=%s; Path=/; HttpOnly" % (SESSION_COOKIE, self.set_cookie))
        self.end_headers()
        self.wfile.write(data)

    def send_raw(self, code, data, ctype, headers=()):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def session(self, required=True):
        s = self.store
        for key in (self.query.get("sid"), self.form.get("sid"), self.cookie_key):
            row = s.session(key)
            if row is not None:
                return row
        if required:
            raise ApiError("Error_session_expired")
        return None

    def me(self):
        return self.session()["login"]

    def start_session(self, login):
        key = self.store.new_session(login)
        self.set_cookie = key
        return {"sessionkey": key, "username": self.store.display_name(login), "login": login}

    # ---- routing ----
    def route(self):
        p = self.url_path
        task = self.form.get("task") or self.query.get("task") or ""
        if p == "/service/apiweb":
            if self.command == "GET" and task == "chatFile":
                return self.chat_file_download()
            if self.command == "GET" and task == "confirmSignup":
                return self.confirm_signup()
            return self.dispatch(APIWEB, task)
        if p == "/service/apiweb/oauth":
            return self.dispatch(OAUTH, task)
        if p == "/service/oauth":
            return self.oauth_page()
        if p == "/service/apiweb/confFiles":
            return self.conf_files_list()
        if p == "/service/apiweb/channel":
            return self.dispatch(CHANNEL, task)
        if p == "/service/ext/settings_a":
            return self.conference_settings()
        if p == "/service/ext/vmi":
            return self.dispatch(VMI, task)
        if p == "/service/ext/moderation":
            return self.dispatch(MODERATION, task)
        if p == "/service/ext" and task == "upload":
            return self.conf_upload()
        if p == "/service/ext/poll":
            return self.dispatch(POLL, task)
        if p == "/service/ext/msg":
            return self.translate()
        if p == "/service/xmlrpc":
            return self.xmlrpc()
        if p == "/service/mobile/docview":
            return self.docview()
        if self.command == "GET":
            return self.conf_file_download()
        raise ApiError("Error_unknown_task")

    def dispatch(self, table, task):
        fn = table.get(task)
        if fn is None:
            raise ApiError("Error_unknown_task")
        return fn(self)

    # ---- accounts and sessions ----
    def t_login(self):
        login, password = self.need("login"), self.need("password")
        u = self.store.user(login)
        if u is None or not check_password(u["password"], password):
            raise ApiError("Error_invalid_login")
        return self.start_session(login)

    def t_auth(self):
        row = self.store.session(self.need("token"))
        if row is None:
            raise ApiError("Error_session_expired")
        self.set_cookie = row["sessionkey"]
        u = self.store.user(row["login"])
        return {"login": u["login"], "username": self.store.display_name(u["login"]),
                "firstname": u["firstname"], "lastname": u["lastname"], "email": u["email"]}

    def t_logout(self):
        row = self.session(required=False)
        if row is not None and row["login"] == self.param("login", row["login"]):
            self.store.x("DELETE FROM sessions WHERE sessionkey=?", row["sessionkey"])
        return {}

    def t_signup(self):
        s = self.store
        first, last = self.need("firstname").strip(), self.need("lastname").strip()
        email_addr, login = self.need("email").strip(), self.need("login").strip()
        password = self.need("password")
        if password != self.need("cpassword"):
            raise ApiError("Error_passwords_differ")
        if len(login) < s.settings["login_min_length"]:
            raise ApiError("Error_short_login")
        if len(password) < s.settings["password_min_length"]:
            raise ApiError("Error_short_password")
        if s.user(login) is not None:
            raise ApiError("Error_login_exists")
        s.x("INSERT INTO users(login, password, firstname, lastname, email, created) VALUES(?,?,?,?,?,?)",
            login, hash_password(password), first, last, email_addr, now())
        self.send_confirmation(login)
        answer = self.start_session(login)
        return {k: str(v) for k, v in answer.items()}

    def send_confirmation(self, login):
        u = self.store.user(login)
        code = secrets.token_hex(8)
        link = "https://%s/service/apiweb?%s" % (self.headers.get("Host", self.store.domain),
                                                urlencode({"task": "confirmSignup", "code": code}))
        self.store.x("INSERT INTO mails(recipient, subject, body, code, created) VALUES(?,?,?,?,?)", u["email"],
                     "Confirm your registration", "Open this link to confirm your account: " + link, code, now())

    def t_send_signup_confirmation(self):
        u = self.store.user(self.need("login"))
        if u is None:
            raise ApiError("Error_user_not_found")
        self.send_confirmation(u["login"])
        return {}

    def confirm_signup(self):
        mail = self.store.one("SELECT * FROM mails WHERE code=?", self.query.get("code", ""))
        if mail is None:
            raise ApiError("Error_bad_request")
        self.store.x("UPDATE users SET confirmed=1 WHERE email=?", mail["recipient"])
        return {"Result": "OK"}

    def t_password_reset(self):
        email_addr = self.need("email")
        u = self.store.one("SELECT * FROM users WHERE email=? OR login=?", email_addr, email_addr)
        if u is None:
            raise ApiError("Error_user_not_found")
        password = secrets.token_urlsafe(9)
        self.store.x("UPDATE users SET password=? WHERE login=?", hash_password(password), u["login"])
        self.store.x("INSERT INTO mails(recipient, subject, body, code, created) VALUES(?,?,?,?,?)", u["email"],
                     "Password reset", "Your new password: " + password, "", now())
        return {}

    def t_update_profile(self):
        login = self.me()
        self.store.x("UPDATE users SET firstname=?, lastname=? WHERE login=?",
                     self.need("firstname").strip(), self.need("lastname").strip(), login)
        return {}

    # ---- OAuth: the providers' pages are a plain page on this server ----
    def oauth_page(self):
        """GET shows a form standing in for the provider's sign-in; POST returns to redirect_uri?code=."""
        if self.command == "GET":
            q = self.query
            page = ("<html><body><h3>Sign in with %s (stand-in)</h3><form method='post'>"
                    "<input type='hidden' name='type' value='%s'><input type='hidden' name='redirect_uri' value='%s'>"
                    "E-mail <input name='email'><br>First name <input name='firstname'><br>"
                    "Last name <input name='lastname'><br><button type='submit'>Sign in</button></form></body></html>"
                    ) % tuple(html.escape(q.get(k, "")) for k in ("type", "type", "redirect_uri"))
            return self.send_raw(200, page.encode(), "text/html; charset=utf-8")
        code = secrets.token_hex(12)
        self.store.x("INSERT INTO oauth(code, type, email, firstname, lastname, created) VALUES(?,?,?,?,?,?)",
                     code, self.need("type"), self.need("email"), self.param("firstname", ""),
                     self.param("lastname", ""), now())
        target = self.need("redirect_uri")
        target += ("&" if "?" in target else "?") + urlencode({"code": code})
        return self.send_raw(302, b"", "text/plain", [("Location", target)])

    def t_oauth_signin(self):
        row = self.store.one("SELECT * FROM oauth WHERE code=? AND type=? AND token IS NULL",
                             self.need("code"), self.need("type"))
        if row is None:
            raise ApiError("Error_oauth")
        if self.store.user(row["email"]) is not None:
            self.store.x("DELETE FROM oauth WHERE code=?", row["code"])
            return self.start_session(row["email"])
        if row["firstname"] and row["lastname"]:
            return self.oauth_create(row, row["firstname"], row["lastname"])
        token = secrets.token_hex(16)
        self.store.x("UPDATE oauth SET token=? WHERE code=?", token, row["code"])
        return {"token": token, "email": row["email"], "firstname": row["firstname"], "lastname": row["lastname"]}

    def t_oauth_signup(self):
        row = self.store.one("SELECT * FROM oauth WHERE token=? AND type=?", self.need("token"), self.need("type"))
        if row is None:
            raise ApiError("Error_oauth")
        return self.oauth_create(row, self.need("firstname").strip(), self.need("lastname").strip())

    def oauth_create(self, row, first, last):
        s = self.store
        if s.user(row["email"]) is None:
            s.x("INSERT INTO users(login, password, firstname, lastname, email, confirmed, created) "
                "VALUES(?,?,?,?,?,1,?)", row["email"], hash_password(secrets.token_hex(16)), first, last,
                row["email"], now())
        s.x("DELETE FROM oauth WHERE code=?", row["code"])
        return self.start_session(row["email"])

    # ---- settings ----
    def t_settings(self):
        st = self.store.settings
        out = {"xmpp_server": self.store.domain, "login_min_length": st["login_min_length"],
               "password_min_length": st["password_min_length"],
               "adm_force_update_android": st["force_update"], "adm_logs_save_all": st["logs_save_all"],
               "adm_logs_save_all_period_min": st["logs_period_min"], "adm_im_enabled": st["im_enabled"]}
        for provider in st["oauth"]:
            out["sso_%s_client_id" % provider] = "stub-" + provider
        return {"settings": out}

    def t_version(self):
        return {"Version": self.store.settings["version"]}

    # ---- meetings ----
    def meeting(self, confid):
        row = self.store.one("SELECT * FROM meetings WHERE confid=?", confid)
        if row is None:
            raise ApiError("Error_conference_not_found")
        return row

    def owned_meeting(self, row, login):
        if row["owner"] != login:
            raise ApiError("Error_access_denied")
        return row

    def confinfo_fields(self):
        return {k[len("confinfo["):-1]: v for k, v in self.form.items()
                if k.startswith("confinfo[") and k.endswith("]")}

    def t_create_meeting(self):
        login = self.me()
        info = self.confinfo_fields()
        if "topic" not in info or "startUTime" not in info:
            raise ApiError("Error_bad_request")
        info.setdefault("finishUTime", str(int(info["startUTime"]) + 3600))
        return self.create_meeting(login, info)

    def create_meeting(self, login, info, pmi=0, confid=None, password=None):
        confid = confid or self.store.new_confid()
        password = "%04d" % random.randint(0, 9999) if password is None else password
        app_id = self.store.x("INSERT INTO meetings(confid, password, owner, info, pmi, created) VALUES(?,?,?,?,?,?)",
                              confid, password, login, json.dumps(info), pmi, now())
        return {"app_id": str(app_id), "confid": confid, "password": password}

    def t_update_meeting(self):
        login = self.me()
        info = self.confinfo_fields()
        row = self.store.one("SELECT * FROM meetings WHERE app_id=?", info.pop("app_id", ""))
        if row is None:
            raise ApiError("Error_conference_not_found")
        self.owned_meeting(row, login)
        stored = json.loads(row["info"])
        if info.get("rhythm_pattern_mode_option") or "rhythm_pattern_enabled" in info:
            for k in [k for k in stored if k.startswith("rhythm_pattern_")]:
                del stored[k]
        info.pop("confid", None)
        password = info.pop("password", row["password"])
        stored.update(info)
        self.store.x("UPDATE meetings SET info=?, password=? WHERE app_id=?", json.dumps(stored), password,
                     row["app_id"])
        return {"app_id": str(row["app_id"]), "confid": row["confid"]}

    def rhythm(self, info, as_bool):
        keys = ["rhythm_pattern_enabled", "rhythm_pattern_mode_option"] + \
            ["rhythm_pattern_weekday_check_" + d for d in WEEKDAYS]
        out = {}
        for k in keys:
            v = info.get(k, "" if k.endswith("option") else "0")
            if k.endswith("option"):
                out[k] = v if info.get("rhythm_pattern_enabled") == "1" else ""
            else:
                out[k] = (v == "1") if as_bool else ("1" if v == "1" else "0")
        return out

    def next_start(self, row, info):
        """Next occurrence of a repeating meeting after now (epoch s), or its own start."""
        start, finish = int(info["startUTime"]), int(info["finishUTime"])
        mode = info.get("rhythm_pattern_mode_option") if info.get("rhythm_pattern_enabled") == "1" else None
        t = now()
        if mode is None or start >= t:
            return start
        day = 86400
        if mode == "daily":
            step = day * max(1, int(info.get("rhythm_pattern_period_day", "1") or 1))
            return start + ((t - start) // step + 1) * step
        if mode == "weekly":
            days = [i for i, d in enumerate(WEEKDAYS) if info.get("rhythm_pattern_weekday_check_" + d) == "1"]
            days = days or [time.gmtime(start).tm_wday]
            c = start + ((t - start) // day + 1) * day
            while time.gmtime(c).tm_wday not in days:
                c += day
            return c
        if mode == "monthly":
            g = time.gmtime(start)
            y, m = time.gmtime(t).tm_year, time.gmtime(t).tm_mon
            while True:
                dd = min(g.tm_mday, calendar.monthrange(y, m)[1])
                c = calendar.timegm((y, m, dd, g.tm_hour, g.tm_min, g.tm_sec))
                if c > t:
                    return c
                y, m = (y + 1, 1) if m == 12 else (y, m + 1)
        return finish

    def meeting_record(self, row):
        info = json.loads(row["info"])
        start, finish = int(info.get("startUTime", "0")), int(info.get("finishUTime", "0"))
        periodic = info.get("rhythm_pattern_enabled") == "1"
        finished = row["finished"] == "1" or (not periodic and finish and finish < now()
                                              and info.get("time_interval_end_disable") != "1")
        return {"topic": info.get("topic", ""), "confid": row["confid"], "password": row["password"],
                "isFinished": "1" if finished else "0", "status": row["status"],
                "time_interval_end_disable": info.get("time_interval_end_disable", "0"),
                "startUTime": str(start), "finishUTime": str(finish), "startTime": fmt_time(start),
                "finishTime": fmt_time(finish), "tzone": "UTC", "periodic": "1" if periodic else "0",
                "next_start": self.next_start(row, info), "rhythm": self.rhythm(info, False),
                "app_id": str(row["app_id"]), "user_id": row["owner"], "owner": row["owner"],
                "username": self.store.display_name(row["owner"])}

    def conference_info(self, row):
        info = json.loads(row["info"])
        return {"app_id": str(row["app_id"]), "login": row["owner"], "username": self.store.display_name(row["owner"]),
                "password": row["password"], "topic": info.get("topic", ""), "confid": row["confid"],
                "startUTime": int(info.get("startUTime", "0")), "finishUTime": int(info.get("finishUTime", "0")),
                "rhythm": self.rhythm(info, True), "wait_owner": info.get("wait_owner", "0"),
                "show_only_owner": info.get("show_only_owner", "0"),
                "conf_user_forbid_unauthorised": info.get("conf_user_forbid_unauthorised", "0")}

    def t_get_meetings(self):
        login = self.me()
        rows = self.store.q("SELECT * FROM meetings WHERE pmi=0 AND confid NOT LIKE 'group\\_%' ESCAPE '\\' AND "
                            "(owner=? OR confid IN (SELECT confid FROM invitees WHERE login=?))", login, login)
        records = [self.meeting_record(r) for r in rows]
        for key, value in self.form.items():
            if not (key.startswith("filter[") and key.endswith("]")) or "-" not in key:
                continue
            op, field = key[len("filter["):-1].split("-", 1)
            records = [r for r in records if self.filter_match(op, str(r.get(field, "")), value)]
        sorting = (self.param("sorting") or "startTime ASC").split()
        records.sort(key=lambda r: int(r["startUTime"]), reverse=len(sorting) > 1 and sorting[1].upper() == "DESC")
        start, size = int(self.param("start") or 0), int(self.param("pagesize") or 0)
        page = records[start:start + size] if size > 0 else records[start:]
        return {"Result": "OK", "Records": page, "TotalRecordCount": str(len(records))}

    @staticmethod
    def filter_match(op, have, want):
        if op == "d":
            return have == want
        if op == "l":
            return want.lower() in have.lower()
        try:
            h, w = float(have), float(want)
        except ValueError:
            h, w = have, want
        return h < w if op == "cl" else h > w if op == "cg" else True

    def t_get_invitees(self):
        row = self.meeting(self.need("confid"))
        self.me()
        return {"list": [r["login"] for r in self.store.q("SELECT login FROM invitees WHERE confid=?", row["confid"])]}

    def t_add_invitees(self):
        row = self.owned_meeting(self.meeting(self.need("confid")), self.me())
        added = []
        for login in self.lists.get("logins", []):
            self.store.x("INSERT OR IGNORE INTO invitees(confid, login) VALUES(?,?)", row["confid"], login)
            added.append(login)
        return {"confid": row["confid"], "count": str(len(added))}

    def t_get_pmi(self):
        login = self.me()
        row = self.store.one("SELECT * FROM meetings WHERE owner=? AND pmi=1", login)
        if row is None:
            start = now()
            info = {"topic": self.store.display_name(login), "startUTime": str(start),
                    "finishUTime": str(start), "time_interval_end_disable": "1"}
            self.create_meeting(login, info, pmi=1)
            row = self.store.one("SELECT * FROM meetings WHERE owner=? AND pmi=1", login)
        return {"pmi": self.conference_info(row)}

    def t_conference_info(self):
        self.me()
        return {"Info": self.conference_info(self.meeting(self.need("confid")))}

    def t_conference_status(self):
        self.me()
        row = self.store.one("SELECT status FROM meetings WHERE confid=?", self.need("confid"))
        return {"State": row is not None and row["status"] == "1"}

    def group_conference(self, confid, login):
        """Group calls use confid group_<groupId>: a conference of that group's members, made on first use."""
        gid = confid[len("group_"):]
        jid = self.store.jid(login)
        if self.store.one("SELECT 1 FROM room_members WHERE id=? AND jid=?", gid, jid) is None:
            raise ApiError("Error_access_denied")
        room = self.store.one("SELECT * FROM rooms WHERE id=?", gid)
        t = now()
        self.create_meeting(room["owner"], {"topic": room["name"], "startUTime": str(t), "finishUTime": str(t),
                                            "time_interval_end_disable": "1"}, confid=confid, password="")
        return self.meeting(confid)

    def enter_conference(self, confid, confpass, login):
        s = self.store
        row = s.one("SELECT * FROM meetings WHERE confid=?", confid)
        if row is None and confid.startswith("group_") and login:
            row = self.group_conference(confid, login)
        if row is None:
            raise ApiError("Error_conference_not_found")
        invited = login and (row["owner"] == login or
                             s.one("SELECT 1 FROM invitees WHERE confid=? AND login=?", confid, login))
        if row["password"] and confpass != row["password"] and not invited:
            raise ApiError("Error_wrong_password")
        info = json.loads(row["info"])
        if not login and info.get("conf_user_forbid_unauthorised") == "1":
            raise ApiError("Error_access_denied")
        if login and s.one("SELECT 1 FROM banned WHERE confid=? AND userjid=?", confid, s.jid(login)):
            raise ApiError("Error_access_denied")
        s.x("UPDATE meetings SET status='1' WHERE confid=?", confid)
        if login:
            s.x("UPDATE calls SET result='accept' WHERE confid=? AND to_jid=? AND result IS NULL", confid, s.jid(login))
        return s.one("SELECT * FROM meetings WHERE confid=?", confid)

    def t_join_conference(self):
        row = self.session(required=False)
        login = row["login"] if row else ""
        m = self.enter_conference(self.need("confid"), self.param("confpass", ""), login)
        size = "{1280;720}" if json.loads(m["info"]).get("hd_on") == "1" else "{640;360}"
        return {"Confinfo": {"video_out": {"conf": {"video.size": size}}}}

    def conference_settings(self):
        s = self.store
        sess = self.session(required=False)
        login = sess["login"] if sess else ""
        row = self.enter_conference(self.need("confid"), self.param("confpass", ""), login)
        if sess:
            s.x("UPDATE sessions SET confid=? WHERE sessionkey=?", row["confid"], sess["sessionkey"])
        info = json.loads(row["info"])
        start, finish = int(info.get("startUTime", "0")), int(info.get("finishUTime", "0"))
        owner = s.user(row["owner"])
        confinfo = {k: "" for k in CONFINFO_KEYS}
        confinfo.update({k: v for k, v in info.items() if k in CONFINFO_KEYS})
        confinfo.update({
            "app_id": str(row["app_id"]), "confroom_id": str(row["app_id"]), "password": row["password"],
            "startTime": fmt_time(start), "finishTime": fmt_time(finish), "tzone": "UTC", "tz_name": "UTC",
            "topic": info.get("topic", ""), "wait_owner": info.get("wait_owner", "0"), "confid": row["confid"],
            "status": row["status"], "login": row["owner"], "firstname": owner["firstname"] if owner else "",
            "lastname": owner["lastname"] if owner else "", "owner_id": row["owner"],
            "show_only_owner": info.get("show_only_owner", "0"), "video_mix_enabled": info.get("video_mix_enabled", "0"),
            "conf_user_forbid_unauthorised": info.get("conf_user_forbid_unauthorised", "0"),
            "time_interval_end_disable": info.get("time_interval_end_disable", "0"),
            "username": s.display_name(row["owner"]), "conf_server": s.domain,
            "chat_room": info.get("chat_room", "conf_" + row["confid"].lower() if row["password"] else "")})
        hd = info.get("hd_on") == "1"
        cm = dict(CM_DEFAULTS)
        cm["video.size"] = "[1280;720]" if hd else "[640;360]"
        glob = {k: "" for k in GLOBAL_KEYS}
        glob.update(GLOBAL_DEFAULTS)
        glob.update({"xmpp_server": s.domain, "option_video_hd_default": "true" if hd else "false",
                     "adm_wrtc_stun_servers": json.dumps({"urls": ["stun:%s:3478" % s.domain]})})
        login_jid = escape_node(login) + "(u.vm)" if login else "guest%s__anonymous" % secrets.token_hex(4)
        return {"cm": cm, "global": glob, "confinfo": confinfo, "XMPPserver": s.domain, "login": login_jid,
                "confjid": row["confid"].lower() + "(conf.vm)@" + s.domain, "version": s.settings["version"]}

    def t_p2p_conf(self):
        login = self.me()
        contact = self.need("contact")
        if self.store.user(contact) is None:
            raise ApiError("Error_user_not_found")
        t = now()
        m = self.create_meeting(login, {"topic": "p2p", "startUTime": str(t), "finishUTime": str(t),
                                        "time_interval_end_disable": "1", "p2p": contact}, pmi=2)
        self.store.x("INSERT INTO invitees(confid, login) VALUES(?,?)", m["confid"], contact)
        self.store.x("INSERT INTO calls(from_jid, to_jid, confid, sent) VALUES(?,?,?,?)",
                     self.store.jid(login), self.store.jid(contact), m["confid"], t)
        return m

    def stop_conference(self, confid, finish):
        login = self.me()
        row = self.owned_meeting(self.meeting(confid), login)
        self.store.x("UPDATE meetings SET status='0', finished=? WHERE confid=?",
                     "1" if finish else row["finished"], row["confid"])
        self.store.x("UPDATE sessions SET confid='' WHERE confid=?", row["confid"])
        return {}

    def t_stop(self):
        return self.stop_conference(self.need("id"), False)

    def t_end(self):
        return self.stop_conference(self.need("confid"), True)

    # ---- XML-RPC: createConference ("meet now") and deleteConference ----
    def xmlrpc(self):
        dispatcher = xmlrpc.server.SimpleXMLRPCDispatcher(allow_none=True)
        handler = self

        def create_conference(sid=""):
            handler.query["sid"] = sid or handler.query.get("sid", "")
            login = handler.me()
            t = now()
            m = handler.create_meeting(login, {"topic": handler.store.display_name(login), "startUTime": str(t),
                                               "finishUTime": str(t + 3600)})
            row = handler.meeting(m["confid"])
            return dict(handler.conference_info(row), startUTime=str(t), finishUTime=str(t + 3600))

        def delete_conference(sid="", confid=""):
            handler.query["sid"] = sid or handler.query.get("sid", "")
            row = handler.owned_meeting(handler.meeting(confid), handler.me())
            for table in ("meetings", "invitees", "conf_files", "polls", "banned", "mix"):
                handler.store.x("DELETE FROM %s WHERE confid=?" % table, row["confid"])
            return True

        dispatcher.register_function(create_conference, "createConference")
        dispatcher.register_function(delete_conference, "deleteConference")

        def fault_on_error(method, params):
            try:
                return dispatcher.funcs[method](*params)
            except ApiError as e:
                raise xmlrpc.client.Fault(1, e.message)
        dispatcher._dispatch = fault_on_error
        data = dispatcher._marshaled_dispatch(self.body)
        return self.send_raw(200, data, "text/xml")

    # ---- groups (kept as the XMPP server's MUC rooms by the XMPP glue) ----
    def room_of(self, gid, login, owner=False):
        room = self.store.one("SELECT * FROM rooms WHERE id=?", gid)
        if room is None:
            raise ApiError("Error_group_not_found")
        m = self.store.one("SELECT * FROM room_members WHERE id=? AND jid=?", gid, self.store.jid(login))
        if m is None or (owner and m["affiliation"] != "owner"):
            raise ApiError("Error_access_denied")
        return room

    def t_get_rooms(self):
        s = self.store
        jid = s.jid(self.me())
        rows = s.q("SELECT r.id, r.name, m.affiliation, m.fav, (SELECT COUNT(*) FROM room_members x WHERE x.id=r.id) "
                   "AS n FROM rooms r JOIN room_members m ON m.id=r.id WHERE m.jid=? ORDER BY r.created", jid)
        return {"Rooms": [{"affiliation": r["affiliation"], "name": r["id"], "naturalName": r["name"],
                           "members_count": r["n"], "fav": r["fav"]} for r in rows]}

    def t_make_room(self):
        s = self.store
        login = self.me()
        name = self.need("name").strip()
        if not name:
            raise ApiError("Error_bad_request")
        gid = "g" + secrets.token_hex(6)
        s.x("INSERT INTO rooms(id, name, owner, created) VALUES(?,?,?,?)", gid, name, login, now())
        s.x("INSERT INTO room_members(id, jid, affiliation) VALUES(?,?,'owner')", gid, s.jid(login))
        self.add_members(gid, name, self.lists.get("members", []))
        s.touch_chat(login, gid + "@conference." + s.domain, 1, name, 0)
        return {"id": gid}

    def add_members(self, gid, name, jids):
        s = self.store
        for jid in map(s.bare, jids):
            s.x("INSERT OR IGNORE INTO room_members(id, jid, affiliation) VALUES(?,?,'member')", gid, jid)
            s.touch_chat(s.login_of(jid), gid + "@conference." + s.domain, 1, name, 1)

    def t_add_to_group(self):
        room = self.room_of(self.need("id"), self.me())
        self.add_members(room["id"], room["name"], self.lists.get("members", []))
        return {}

    def t_remove_from_group(self):
        room = self.room_of(self.need("id"), self.me(), owner=True)
        for jid in self.lists.get("members", []):
            self.store.x("DELETE FROM room_members WHERE id=? AND jid=? AND affiliation!='owner'",
                         room["id"], self.store.bare(jid))
        return {}

    def t_leave_group(self):
        login = self.me()
        room = self.room_of(self.need("id"), login)
        self.store.x("DELETE FROM room_members WHERE id=? AND jid=?", room["id"], self.store.jid(login))
        self.store.x("DELETE FROM chats WHERE login=? AND jid=?", login, room["id"] + "@conference." + self.store.domain)
        if self.store.one("SELECT 1 FROM room_members WHERE id=? AND affiliation='owner'", room["id"]) is None:
            nxt = self.store.one("SELECT jid FROM room_members WHERE id=? ORDER BY rowid", room["id"])
            if nxt is None:
                self.drop_room(room["id"])
            else:
                self.store.x("UPDATE room_members SET affiliation='owner' WHERE id=? AND jid=?", room["id"], nxt["jid"])
        return {"id": room["id"]}

    def drop_room(self, gid):
        self.store.x("DELETE FROM room_members WHERE id=?", gid)
        self.store.x("DELETE FROM rooms WHERE id=?", gid)
        self.store.x("DELETE FROM chats WHERE jid=?", gid + "@conference." + self.store.domain)

    def t_remove_group(self):
        gid = self.need("id")
        room = self.store.one("SELECT owner FROM rooms WHERE id=?", gid)
        if room is None:
            return {"id": gid}  # the owner's leaveGroup, sent just before, already dropped an emptied room
        if room["owner"] != self.me():  # its maker's leaveGroup, just before, may have handed the ownership on
            self.room_of(gid, self.me(), owner=True)
        self.drop_room(gid)
        return {"id": gid}

    def t_set_group_fav(self):
        login = self.me()
        room = self.room_of(self.need("gid"), login)
        self.store.x("UPDATE room_members SET fav=? WHERE id=? AND jid=?", 1 if self.need("fav") == "1" else 0,
                     room["id"], self.store.jid(login))
        return {}

    # ---- chat files ----
    def t_chat_upload(self):
        s = self.store
        login = self.me()
        if "filename" not in self.files:
            raise ApiError("Error_bad_request")
        original, data = self.files["filename"]
        contact = s.bare(self.need("contact"))
        group = self.param("groupchat") == "1"
        name = self.param("filename") or original
        if group and s.one("SELECT 1 FROM room_members WHERE id=? AND jid=?",
                           contact.split("@", 1)[0], s.jid(login)) is None:
            raise ApiError("Error_access_denied")
        path = os.path.join(s.dir, "files", secrets.token_hex(12))
        with open(path, "wb") as f:
            f.write(data)
        fid = s.x("INSERT INTO chat_files(from_jid, contact, groupchat, filename, path, size, time) "
                  "VALUES(?,?,?,?,?,?,?)", s.jid(login), contact, int(group), name, path, len(data), now())
        if group:
            room = s.one("SELECT * FROM rooms WHERE id=?", contact.split("@", 1)[0])
            for m in s.q("SELECT jid FROM room_members WHERE id=?", room["id"]):
                s.touch_chat(s.login_of(m["jid"]), contact, 1, room["name"], 0 if m["jid"] == s.jid(login) else 1)
        else:
            s.touch_chat(login, contact, 0, s.display_name(s.login_of(contact)), 0)
            s.touch_chat(s.login_of(contact), s.jid(login), 0, s.display_name(login), 1)
        return {"id": str(fid)}

    def visible_files(self, login, contact):
        s = self.store
        me = s.jid(login)
        if "@conference." in contact:
            if s.one("SELECT 1 FROM room_members WHERE id=? AND jid=?", contact.split("@", 1)[0], me) is None:
                raise ApiError("Error_access_denied")
            return s.q("SELECT * FROM chat_files WHERE contact=? ORDER BY time", contact)
        return s.q("SELECT * FROM chat_files WHERE (from_jid=? AND contact=?) OR (from_jid=? AND contact=?) "
                   "ORDER BY time", me, contact, contact, me)

    def t_chat_files(self):
        login = self.me()
        s = self.store
        contact = s.bare(self.need("contact"))
        rows = self.visible_files(login, contact)
        s.x("UPDATE chats SET unread=0 WHERE login=? AND jid=?", login, contact)
        return {"Files": [{"id": str(r["id"]), "filename": r["filename"], "fromJID": r["from_jid"], "time": r["time"],
                           "size": r["size"]} for r in rows]}

    def chat_file_download(self):
        login = self.me()
        row = self.store.one("SELECT * FROM chat_files WHERE id=?", self.query.get("id", ""))
        if row is None or row["id"] not in [r["id"] for r in self.visible_files(
                login, row["from_jid"] if row["contact"] == self.store.jid(login) else row["contact"])]:
            raise ApiError("Error_file_not_found")
        with open(row["path"], "rb") as f:
            data = f.read()
        return self.send_raw(200, data, "application/octet-stream",
                             [("Content-Disposition", "attachment; filename*=UTF-8''" + quote(row["filename"]))])

    # ---- conference files ----
    def conf_files_list(self):
        login = self.me()
        row = self.meeting(self.need("confid"))
        files = self.store.q("SELECT name, size FROM conf_files WHERE confid=? ORDER BY time", row["confid"])
        return {"List": [{"name": f["name"], "size": f["size"]} for f in files],
                "Deletable": row["owner"] == login, "AutodeletionOn": False, "ConvertationAwait": False}

    def conf_upload(self):
        s = self.store
        sess = self.session(required=False)
        row = self.enter_conference(self.need("confid"), self.param("confpass", ""), sess["login"] if sess else "")
        if not self.files:
            return {"success": False, "filename": "", "error": "Error_bad_request"}
        original, data = next(iter(self.files.values()))
        name = os.path.basename(original) or "file"
        path = os.path.join(s.dir, "files", secrets.token_hex(12))
        with open(path, "wb") as f:
            f.write(data)
        s.x("INSERT INTO conf_files(confid, name, path, size, owner, time) VALUES(?,?,?,?,?,?)",
            row["confid"], name, path, len(data), sess["login"] if sess else "", now())
        return {"success": True, "filename": name, "error": ""}

    def conf_file_download(self):
        name = self.url_path.lstrip("/")
        row = self.store.one("SELECT * FROM conf_files WHERE name=? ORDER BY time DESC", name)
        if row is None:
            return self.send_raw(404, b"Not found", "text/plain")
        with open(row["path"], "rb") as f:
            return self.send_raw(200, f.read(), "application/octet-stream")

    def docview(self):
        """The document viewer page of the app's material viewer in its plainest form: the file at its address, the
        page number, Present/Stop for a presenter; its script talks to the app's bridge IntJSToApp and answers the
        app's calls on CyvaLor.IntAppToJS."""
        q = {k: html.escape(self.query.get(k, "")) for k in ("filename", "page", "viewonly")}
        page = ("<html><body><h3 id='name'>%(filename)s</h3><p>Page <span id='page'>%(page)s</span></p>"
                "<iframe id='doc' src='/%(filename)s'></iframe><p id='ctrl' hidden>"
                "<button onclick='present(true)'>Present</button> <button onclick='present(false)'>Stop</button></p>"
                "<script>var app = window.IntJSToApp, viewOnly = '%(viewonly)s' === '1';"
                "function cur() { return [document.getElementById('name').textContent,"
                " parseInt(document.getElementById('page').textContent) || 0]; }"
                "function present(on) { var c = cur(); if (on) app.OnStartTranslation(c[0], c[1]);"
                " else app.OnStopTranslation(c[0], c[1]); }"
                "window.CyvaLor = {IntAppToJS: {"
                " open: function (f, p) { document.getElementById('name').textContent = f;"
                " document.getElementById('doc').src = '/' + encodeURIComponent(f);"
                " document.getElementById('page').textContent = p; if (app) app.OnPageChange(p); },"
                " OnMyAttrChangedPresenter: function (on) { document.getElementById('ctrl').hidden = viewOnly || !on; },"
                " translationIs: function (on) { document.title = on ? 'Presenting' : ''; }}};"
                "if (app) app.OnNewDocLoaded();</script></body></html>") % q
        return self.send_raw(200, page.encode(), "text/html; charset=utf-8")

    # ---- recent calls and chats ----
    def t_recent_calls(self):
        jid = self.store.jid(self.me())
        where = "FROM calls WHERE from_jid=? OR to_jid=?"
        total = self.store.one("SELECT COUNT(*) AS n " + where, jid, jid)["n"]
        # start counts the rows from 1, as the app sends it
        rows = self.store.q("SELECT * " + where + " ORDER BY sent DESC, id DESC LIMIT ? OFFSET ?", jid, jid,
                            int(self.param("pagesize") or 20), max(int(self.param("start") or 1) - 1, 0))
        return {"Calls": [{"fromJID": r["from_jid"], "toJID": r["to_jid"], "sentDate": r["sent"],
                           "result": r["result"]} for r in rows], "Total": total}

    def t_recent_chats(self):
        rows = self.store.q("SELECT * FROM chats WHERE login=? ORDER BY ts DESC", self.me())
        return {"Chats": [{"jid": r["jid"], "name": r["name"], "isGroup": bool(r["is_group"]),
                           "unread": r["unread"], "ts": r["ts"]} for r in rows]}

    # ---- channels (published to the XMPP server's pubsub by the XMPP glue, from channel_items) ----
    def channel(self, nodeid):
        row = self.store.one("SELECT * FROM channels WHERE nodeid=?", nodeid)
        if row is None:
            raise ApiError("Error_channel_not_found")
        return row

    def channel_list(self, rows, subs):
        out = []
        for r in rows:
            n = self.store.one("SELECT COUNT(*) AS n FROM channel_subs WHERE nodeid=?", r["nodeid"])["n"]
            pin = self.store.one("SELECT id FROM channel_items WHERE nodeid=? ORDER BY published DESC", r["nodeid"])
            out.append({"nodeid": r["nodeid"], "title": r["title"], "description": r["description"],
                        "creator": r["creator"], "subcount": str(n), "realm": self.store.domain,
                        "status": "1" if r["nodeid"] in subs else "0", "avatarurl": r["avatarurl"],
                        "pinitem": pin["id"] if pin else ""})
        return {"Channels": out}

    def subscribed(self, jid):
        return {r["nodeid"] for r in self.store.q("SELECT nodeid FROM channel_subs WHERE jid=?", jid)}

    def t_ch_create(self):
        s = self.store
        jid = s.jid(self.me())
        nodeid = self.need("nodeid").strip()
        if not nodeid:
            raise ApiError("Error_bad_request")
        if s.one("SELECT 1 FROM channels WHERE nodeid=?", nodeid):
            raise ApiError("Error_channel_exists")
        s.x("INSERT INTO channels VALUES(?,?,?,?,?,?,?)", nodeid, self.need("title"), self.param("description", ""),
            jid, self.param("avatarurl", ""), int(self.param("accesslevel") or 0), now())
        s.x("INSERT INTO channel_subs(nodeid, jid) VALUES(?,?)", nodeid, jid)
        return {}

    def t_ch_list(self):
        jid = self.store.jid(self.me())
        subs = self.subscribed(jid)
        rows = self.store.q("SELECT * FROM channels WHERE accesslevel=0 OR creator=? ORDER BY created", jid)
        if self.param("exclude") == "1":
            rows = [r for r in rows if r["nodeid"] not in subs]
        return self.channel_list(rows, subs)

    def t_ch_sublist(self):
        jid = self.store.jid(self.me())
        rows = self.store.q("SELECT c.* FROM channels c JOIN channel_subs s ON s.nodeid=c.nodeid WHERE s.jid=? "
                            "ORDER BY c.created", jid)
        return self.channel_list(rows, self.subscribed(jid))

    def t_ch_subscribe(self):
        ch = self.channel(self.need("nodeid"))
        self.store.x("INSERT OR IGNORE INTO channel_subs(nodeid, jid) VALUES(?,?)", ch["nodeid"],
                     self.store.jid(self.me()))
        return {}

    def t_ch_unsubscribe(self):
        ch = self.channel(self.need("nodeid"))
        self.store.x("DELETE FROM channel_subs WHERE nodeid=? AND jid=?", ch["nodeid"], self.store.jid(self.me()))
        return {}

    def t_ch_publish(self):
        jid = self.store.jid(self.me())
        ch = self.channel(self.need("nodeid"))
        if ch["creator"] != jid:
            raise ApiError("Error_access_denied")
        item = secrets.token_hex(8)
        self.store.x("INSERT INTO channel_items(id, nodeid, body, publisher, published) VALUES(?,?,?,?,?)",
                     item, ch["nodeid"], self.need("msg"), jid, int(time.time() * 1000))
        return {"id": item}

    def t_ch_items(self):
        ch = self.channel(self.need("nodeid"))
        self.me()
        rows = self.store.q("SELECT * FROM channel_items WHERE nodeid=? ORDER BY published", ch["nodeid"])
        return {"items": [{"id": r["id"], "body": r["body"], "published": str(r["published"])} for r in rows]}

    # ---- polls ----
    def poll(self, pid):
        row = self.store.one("SELECT * FROM polls WHERE id=?", pid)
        if row is None:
            raise ApiError("Error_poll_not_found")
        return row

    def t_poll_list(self):
        login = self.me()
        row = self.enter_conference(self.need("confid"), self.param("confpass", ""), login)
        out = []
        for p in self.store.q("SELECT * FROM polls WHERE confid=? ORDER BY id", row["confid"]):
            votes = self.store.q("SELECT choice_id, login FROM poll_votes WHERE poll_id=?", p["id"])
            choices = []
            for c in self.store.q("SELECT * FROM poll_choices WHERE poll_id=? ORDER BY id", p["id"]):
                n = sum(1 for v in votes if v["choice_id"] == c["id"])
                choices.append({"id": str(c["id"]), "text": c["text"], "rating": str(n),
                                "percent": round(100.0 * n / len(votes), 1) if votes else 0.0})
            out.append({"id": str(p["id"]), "confroom_id": row["confid"], "question": p["question"], "open": p["open"],
                        "finished": p["finished"], "type": p["type"],
                        "voted": "1" if any(v["login"] == login for v in votes) else "0", "choices": choices})
        return {"Result": "OK", "Records": out}

    def t_poll_add(self):
        """Polls are made by the conference owner (the web moderator's page); the app only lists and votes."""
        row = self.owned_meeting(self.meeting(self.need("confid")), self.me())
        pid = self.store.x("INSERT INTO polls(confid, question, type) VALUES(?,?,?)", row["confid"],
                           self.need("question"), self.param("type", "single"))
        for text in self.lists.get("choices", []):
            self.store.x("INSERT INTO poll_choices(poll_id, text) VALUES(?,?)", pid, text)
        return {"id": str(pid)}

    def t_poll_vote(self):
        login = self.me()
        p = self.poll(self.need("id"))
        if not p["open"] or p["finished"]:
            raise ApiError("Error_access_denied")
        ids = {str(c["id"]) for c in self.store.q("SELECT id FROM poll_choices WHERE poll_id=?", p["id"])}
        chosen = [k[len("votes["):-1] for k, v in self.form.items()
                  if k.startswith("votes[") and k.endswith("]") and v not in ("", "0")]
        chosen = [c for c in chosen if c in ids] + [v for v in self.lists.get("votes", []) if v in ids]
        if not chosen:
            raise ApiError("Error_bad_request")
        self.store.x("DELETE FROM poll_votes WHERE poll_id=? AND login=?", p["id"], login)
        for c in chosen:
            self.store.x("INSERT INTO poll_votes(poll_id, choice_id, login) VALUES(?,?,?)", p["id"], int(c), login)
        return {}

    def t_poll_ctrl(self):
        p = self.poll(self.need("id"))
        self.owned_meeting(self.meeting(p["confid"]), self.me())
        act = self.query.get("act")
        if act == "restart":
            self.store.x("DELETE FROM poll_votes WHERE poll_id=?", p["id"])
        opened = {"start": (1, 0), "stop": (0, 1), "restart": (1, 0)}.get(act)
        if opened is None:
            raise ApiError("Error_bad_request")
        self.store.x("UPDATE polls SET open=?, finished=? WHERE id=?", opened[0], opened[1], p["id"])
        return {}

    def t_poll_del(self):
        p = self.poll(self.need("id"))
        self.owned_meeting(self.meeting(p["confid"]), self.me())
        for sql in ("DELETE FROM poll_votes WHERE poll_id=?", "DELETE FROM poll_choices WHERE poll_id=?",
                    "DELETE FROM polls WHERE id=?"):
            self.store.x(sql, p["id"])
        return {}

    # ---- moderation ----
    def current_conf(self):
        sess = self.session()
        if not sess["confid"]:
            raise ApiError("Error_conference_not_found")
        return self.meeting(sess["confid"])

    def t_get_mixed(self):
        self.me()
        row = self.meeting(self.need("confid"))
        mix = self.store.one("SELECT layout_id FROM mix WHERE confid=?", row["confid"])
        return {"Layouts": LAYOUTS, "Types": {"1": "auto", "2": "manual"}, "Profiles": {"1": "default"},
                "Asmodes": {"1": "voice"}, "ClientDesc": {"layout_id": mix["layout_id"] if mix else "1"}}

    def t_set_mix(self):
        row = self.current_conf()
        layout = self.need("layout_id")
        if layout not in LAYOUTS:
            raise ApiError("Error_bad_request")
        self.store.x("INSERT OR REPLACE INTO mix(confid, layout_id) VALUES(?,?)", row["confid"], layout)
        return {"Desc": {"layout_id": layout, "userjid": self.param("userjid", "")}}

    def moderated(self):
        return self.owned_meeting(self.meeting(self.need("confId")), self.me())

    def t_list_banned(self):
        row = self.moderated()
        rows = self.store.q("SELECT userjid, username FROM banned WHERE confid=?", row["confid"])
        return {"List": [dict(r) for r in rows]}

    def t_add_banned(self):
        row = self.moderated()
        self.store.x("INSERT OR REPLACE INTO banned(confid, userjid, username) VALUES(?,?,?)", row["confid"],
                     self.need("userjid"), self.param("username", ""))
        return {"Result": "OK"}

    def t_rm_banned(self):
        row = self.moderated()
        self.store.x("DELETE FROM banned WHERE confid=? AND userjid=?", row["confid"], self.need("userjid"))
        return {"Result": "OK"}

    # ---- logs and the translator ----
    def t_logs(self):
        sess = self.session(required=False)
        self.store.x("INSERT INTO logs(login, kind, body, created) VALUES(?,?,?,?)", sess["login"] if sess else "",
                     self.query.get("task"), self.body.decode("utf-8", "replace"), now())
        return {}

    def translate(self):
        text, lang = self.query.get("str", ""), self.query.get("lang", "en")
        table = MESSAGES.get(lang, {})
        return {"result": table.get(text) or MESSAGES["en"].get(text) or text}


CONFINFO_KEYS = ("app_id confroom_id password lid uid startTime finishTime tzone preTime topic description wait_owner "
                 "sequence jconf_id confid status login account_id firstname lastname opt_app_id conf_dump_on sip "
                 "owner_id hd_on sip_enabled sip_proxy show_only_owner bitrate_limit translation translation_rtmpurl "
                 "translation_pass translation_pcount conf_user_forbid_unauthorised chat_premoderation "
                 "conf_webrtc_perm translation_type layout_mixed_perparty subconference conf_server parent_confid "
                 "time_interval_start_disable time_interval_end_disable audio_conference_mode moderator_panel tz_name "
                 "conf_dump_move_to_storage video_ind_mix_enabled sip_mixed_layout sip_mixed_type sip_mixed_profile "
                 "sip_mixed_asmode video_out_profile video_mix_profile video_mix_enabled username chat_room").split()
GLOBAL_KEYS = ("show_alerts option_ban_disabled option_moderatorcantdeletedumps autocall user_events "
               "license_expiration_warning_text option_automodes_enabled option_pip_enabled adm_saas "
               "adm_saas_testconf_timout adm_saas_testconf_tv_users adm_saas_testconf_ban report_upload_disable "
               "option_autosharingaccept option_def_video_maxparticipants option_def_video_maxparticipants_seminar "
               "option_def_sound_user_inout adm_add_layouts_enabled option_sharing_auto_fullscreen "
               "adm_ch_webrtc_sharing_ext_id adm_sharing_over_video adm_translation_rtsp_enabled adm_wrtc adm_wrtc_ff "
               "adm_wrtc_h264_default_enabled xmpp_server xmpp_websocket_port option_default_layout ldap "
               "sso_users_auth registration_link adm_addressbook_ldap_direct_search_enabled adm_cam_formats "
               "adm_addressbook_enabled ldap_adrbook_search adm_view_office_doc adm_view_doc const_view_office_formats "
               "const_view_image_formats adm_storage_enabled adm_tmp_reloadonvideo adm_wrtc_hack_sharing_enabled "
               "adm_android_directlink adm_app_storeid_android adm_app_storeid_ios adm_app_store_proxy_link "
               "adm_app_schema_suffix adm_max_reconnect_attempts option_def_fill_video adm_sip_builtin_allow "
               "custom_set option_video_hd_default adm_wrtc_stun_servers").split()
GLOBAL_DEFAULTS = {"option_ban_disabled": "0", "option_pip_enabled": "1", "option_autosharingaccept": "true",
                   "option_def_video_maxparticipants": "16", "option_def_video_maxparticipants_seminar": "4",
                   "adm_wrtc": "1", "xmpp_websocket_port": "7443", "option_default_layout": "1",
                   "adm_storage_enabled": "true", "adm_view_doc": "1", "adm_max_reconnect_attempts": "5",
                   "const_view_image_formats": "jpg,jpeg,png,gif", "const_view_office_formats": "pdf,doc,docx"}
CM_DEFAULTS = {"view.name": "1", "view.rating": "0", "view.stat": "0", "view.grid": "1", "view.aspect": "1",
               "video.maxparticipants": "16", "video.speaker-selector": "1", "video.bitrate": "1000",
               "video.framerate": "15", "video.ars.enabled": "1", "video.ars.bitrate": "1", "video.ars.framerate": "1",
               "video.encoder.bitrate": "1000", "video.encoder.keyperiod": "300", "video.autofec": "1",
               "video.fec": "0", "video.fec.request": "0", "video.rtx-jb-delay": "0", "video.rtx-time": "0",
               "voice.bitrate": "32", "voice.framelength": "20", "voice.ars.enabled": "1", "voice.ars.bitrate": "1",
               "voice.fec": "0", "voice.fec.request": "0", "voice.rd.enabled": "1", "voice.rd.auto": "1",
               "voice.rd.mode": "0", "voice.rd.echopath": "0", "voice.rd.nlp": "1", "voice.rd.cng": "1",
               "voice.rd.ns": "1", "voice.rd.agc": "1", "voice.encoder.cn": "0", "voice.encoder.ssvad": "0",
               "vnc.client.bitrate": "512", "vnc.client.scaling": "1", "transport.use_tls": "1",
               "transport.console.show": "0", "transport.disable_detect_best_channel": "0",
               "transport.srtp.enabled": "1", "transport.srtp.crypto": "AES_CM_128_HMAC_SHA1_80",
               "transport.udprelay.servers": "", "transport.stun.servers": "", "global.reduced_rtcp": "0",
               "global.sync_streams": "1", "log.level": "0", "log.brtp": "0", "renderer.alpha": "0",
               "qos.enable": "0", "qos.dscp.voice": "46", "qos.dscp.video": "34", "qos.dscp.rtcp": "0",
               "renderer.full_frame": "0"}

H = Handler
APIWEB = {"login": H.t_login, "auth": H.t_auth, "logout": H.t_logout, "signup": H.t_signup,
          "sendSignupConfirmation": H.t_send_signup_confirmation, "passwordReset": H.t_password_reset,
          "updateProfile": H.t_update_profile, "settings": H.t_settings, "getVersion": H.t_version,
          "createMeeting": H.t_create_meeting, "updateMeeting": H.t_update_meeting, "getMeetings": H.t_get_meetings,
          "getInvitees": H.t_get_invitees, "addInvitees": H.t_add_invitees, "getPmi": H.t_get_pmi,
          "getConferenceInfo": H.t_conference_info, "getConferenceStatus": H.t_conference_status,
          "joinConference": H.t_join_conference, "getP2PConf": H.t_p2p_conf, "getRooms": H.t_get_rooms,
          "makeRoom": H.t_make_room, "addToGroup": H.t_add_to_group, "removeFromGroup": H.t_remove_from_group,
          "leaveGroup": H.t_leave_group, "removeGroup": H.t_remove_group, "setGroupFav": H.t_set_group_fav,
          "chatUpload": H.t_chat_upload, "getChatFileList": H.t_chat_files, "getRecentCalls": H.t_recent_calls,
          "getRecentChats": H.t_recent_chats, "dumpLogs": H.t_logs, "saveLogs": H.t_logs}
OAUTH = {"signin": H.t_oauth_signin, "signup": H.t_oauth_signup}
CHANNEL = {"create": H.t_ch_create, "getlist": H.t_ch_list, "getsublist": H.t_ch_sublist,
           "subscribe": H.t_ch_subscribe, "unsubscribe": H.t_ch_unsubscribe, "publish": H.t_ch_publish,
           "retrieveitems": H.t_ch_items}
VMI = {"stopConference": H.t_stop, "endConference": H.t_end}
MODERATION = {"get_mixed_lo": H.t_get_mixed, "set_mix": H.t_set_mix, "listbanned": H.t_list_banned,
              "addbanned": H.t_add_banned, "rmbanned": H.t_rm_banned}
POLL = {"plist": H.t_poll_list, "add": H.t_poll_add, "votepoll": H.t_poll_vote, "ctrlpoll": H.t_poll_ctrl,
        "del": H.t_poll_del}


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8443)
    ap.add_argument("--data", required=True, help="folder for web.db and uploaded files")
    ap.add_argument("--cert", required=True, help="PEM certificate")
    ap.add_argument("--key", required=True, help="PEM private key")
    ap.add_argument("--domain", default="localhost", help="XMPP domain (JIDs, xmpp_server)")
    ap.add_argument("--login-min-length", type=int, default=3)
    ap.add_argument("--password-min-length", type=int, default=6)
    ap.add_argument("--oauth", default="", help="comma-separated providers offered: google,fb,azure,github")
    ap.add_argument("--set", action="append", default=[], metavar="NAME=VALUE",
                    help="a server setting, e.g. im_enabled=false, logs_save_all=true, version=9.0.0, oauth=google,github")
    args = ap.parse_args()
    settings = {"login_min_length": args.login_min_length, "password_min_length": args.password_min_length,
                "force_update": False, "logs_save_all": False, "logs_period_min": 60, "im_enabled": True,
                "version": VERSION, "oauth": [p for p in args.oauth.split(",") if p]}
    for item in args.set + os.environ.get("WEB_STUB_SETTINGS", "").split():
        name, _, value = item.partition("=")
        if name not in settings:
            ap.error("unknown setting: " + name)
        settings[name] = (value if isinstance(settings[name], str) else
                          [p for p in value.split(",") if p] if name == "oauth" else json.loads(value))
    Handler.store = Store(args.data, args.domain, settings)
    httpd = ThreadingHTTPServer((args.host, args.port), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(args.cert, args.key)
    httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True)
    print("web stub listening on https://%s:%d" % (args.host, httpd.server_address[1]), flush=True)
    httpd.serve_forever()


if __name__ == "__main__":
    main()
