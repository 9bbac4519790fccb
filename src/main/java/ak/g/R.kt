package ak.g

typealias j = R.id
typealias k = R.layout
typealias n = R.string
