// Stand-in for the task material server: a small HTTP server on 127.0.0.1 (a free port) that answers
// GET /material/mat_userTask/<n> with the JSON of its reply; other paths get 404.
package materialserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.yy.mobile.ui.usertask.ResultListData
import java.net.InetSocketAddress

class MaterialServer(@Volatile var reply: ResultListData?) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** What the http setting yy.http.base takes to send requests here. */
    val base get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/material/mat_userTask/") { exchange ->
            val body = Gson().toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
