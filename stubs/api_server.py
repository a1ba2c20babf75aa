#!/usr/bin/env python3
# Stand-in for the app's API server, with only the calls that the app makes.
import json, locale, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
COUNTRY = sys.argv[2] if len(sys.argv) > 2 else (locale.getlocale()[0] or "_US").split("_")[-1]
users = {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body=None):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode() if body else b"")

    def do_GET(self):
        token = self.headers.get("Authorization")
        if self.path == "/visits/me":
            visitor = self.headers.get("X-Visitor-Token") or uuid.uuid4().hex
            self.answer(200, {"hash": uuid.uuid4().hex, "visitor": {"hash": visitor}, "country": {"id": COUNTRY}})
        elif token:
            self.answer(200, {"id": users.setdefault(token, len(users) + 1)})
        else:
            self.answer(401)

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        print("device of", self.headers.get("X-User-Key"), body.decode(), flush=True)
        self.answer(200)


HTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
