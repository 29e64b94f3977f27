#!/usr/bin/env bash
# Runs the given command while the notes server replacement (NotesServer.java, a stand-in for the
# vendor's server) answers on 127.0.0.1:443, then stops the server and exits with the command's code.
# It makes a new self-signed certificate for the three host names each time, and the trust store
# that surefire's argLine names; the hosts file beside this script maps the names to 127.0.0.1.
set -u
cd "$(dirname "$0")/../.."
tls=target/tls
rm -rf "$tls" && mkdir -p "$tls"
keytool -genkeypair -keystore "$tls/server.p12" -storetype PKCS12 -storepass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 7 -dname CN=rabab-notes.example \
    -ext SAN=dns:rabab-notes.example,dns:api-host.example,dns:registry.example || exit 1
keytool -exportcert -keystore "$tls/server.p12" -storepass changeit -alias server -rfc -file "$tls/server.cer" || exit 1
keytool -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE \
    -importcert -noprompt -keystore "$tls/truststore.p12" -storetype PKCS12 -alias server -file "$tls/server.cer" || exit 1

java stubs/server/NotesServer.java stubs/server "$tls/server.p12" changeit &
server=$!
trap 'kill -TERM $server 2>/dev/null; wait $server 2>/dev/null' EXIT
for _ in $(seq 1 100); do
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    kill -0 $server 2>/dev/null || { echo "notes server did not start" >&2; exit 1; }
    sleep 0.2
done
"$@"
