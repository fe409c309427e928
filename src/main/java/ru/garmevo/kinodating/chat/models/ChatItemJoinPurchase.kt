/*
 * Models a chat item that carries a purchase: channel, sender and a nested Content tree of movie,
 * cinema, seance and trailers. Every property has an empty-string, zero or empty-list default, so
 * each class can be built with no arguments and filled in later through its var fields.
 */
package ru.garmevo.kinodating.chat.models

/**
 * The ChatItem base always receives TYPE_MESSAGE, whatever type is given; the type argument is
 * kept only in this class's own property.
 */
class ChatItemJoinPurchase(
        val type: Int,
        var channelId: String = "",
        var source: String = "",
        var senderName: String = "",
        var content: Content = Content(),
        var ttl: Int = 0
) : ChatItem(TYPE_MESSAGE) {
    data class Content(var link: String = "", var movie: Movie = Movie(), var cinema: Cinema = Cinema(), var seance: Seance = Seance())
    data class Seance(var time: String = "", var date: String = "", var startTime: String = "")
    data class Cinema(var title: String = "", var shortTitle: String = "", var mall: String = "", var address: String = "")
    data class Movie(var title: String = "", var originalTitle: String = "", var posterLandscapeUrl: String = "", var ageRestriction: String = "", var trailers: List<Trailer>  = emptyList())
    /**
     * Each trailer holds two video descriptions of the same shape, Source and MobileMp4, plus a
     * Preview.
     */
    data class Trailer(var source: Source = Source(), var mobile_mp4: MobileMp4 = MobileMp4(), var preview: Preview = Preview())
    data class MobileMp4(var filename: String = "", var duration: Double = 0.0, var contentType: String = "")
    data class Preview(var rgb: String = "", var name: String = "")
    data class Source(var filename: String = "", var duration: Double = 0.0, var contentType: String = "")
}
