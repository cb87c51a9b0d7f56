// Stand-in for the host's interface of a live template's scene strategy (no member is called here).
package com.duowan.mobile.basemedia.watchlive.template

interface FindSceneStrategy
